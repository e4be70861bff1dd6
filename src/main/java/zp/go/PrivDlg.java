/*
 * Builds a non-cancelable privacy-policy dialog entirely in code. It has a bold title, a scrolling
 * text body filled with what Adconfig.getContent returns for "1.txt", and a white footer holding a
 * "确定" label. Tapping the footer closes the dialog and sets ToolDlg.click and ToolDlg.click2 to 0.
 * creatMainDlg calls init, which rebuilds every view and overwrites the static fields, then shows
 * the dialog at 800x1000 px and 0.8 alpha. setLinkText then replaces the body with text in which
 * three spans starting at "《" turn red and show a toast when tapped.
 */
package zp.go;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class PrivDlg {
    /**
     * Assigned by creatMainDlg after init has run; the footer listener dismisses it.
     */
    static AlertDialog alertDlg;
    /**
     * Root of the view tree built by init; creatMainDlg passes it to the dialog builder.
     */
    public static View bgView;
    static TextView msgContent;
    static RelativeLayout bottomView;
    static TextView btnOK;
    public static void init(final Context context){
        LinearLayout rootView = new LinearLayout(context);
        LinearLayout.LayoutParams rootViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(rootViewLayoutParams);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout mainView = new RelativeLayout(context);
        mainView.setLayoutParams(layoutParams);
        LinearLayout titleView = new LinearLayout(context);


        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        titleView.setOrientation(LinearLayout.VERTICAL);
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(rootViewLayoutParams);
        titleViewLayoutParams.bottomMargin = 15;
        TextView textTitle = new TextView(context);
        textTitle.setText("隐私政策");
        textTitle.setTextSize(16);
        textTitle.setTextColor(Color.parseColor("#282828"));
        textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.addView(textTitle);
        // addView gave the title default LinearLayout params, so this cast holds only after that
        // call. Changing the returned object changes the layout in place.
        LinearLayout.LayoutParams titleParams= (LinearLayout.LayoutParams)textTitle.getLayoutParams();
        titleParams.gravity=Gravity.CENTER;
        // Margins are in pixels: 180 px to the left, 40 px above and 10 px below the title.
        titleParams.setMargins(180,40,0,10);
        ScrollView msgView=new ScrollView(context);
        FrameLayout.LayoutParams msgViewParam=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        msgViewParam.leftMargin=30;
        msgViewParam.rightMargin=20;
        msgView.setLayoutParams(msgViewParam);
        // Fades the scroll edges over 50 px.
        msgView.setFadingEdgeLength(50);
        msgView.setHorizontalFadingEdgeEnabled(true);
        msgContent = new TextView(context);
        StringBuilder sb=Adconfig.getContent(context,"1.txt");
        msgContent.setText(sb);
        msgContent.setSingleLine(false);
        msgContent.setTextSize(12);
        msgContent.setTextColor(Color.parseColor("#282828"));
        msgContent.setLineSpacing(6,1.1f);
        msgView.addView(msgContent);
        titleView.addView(msgView);
        // ScrollView is a FrameLayout, so the params it gave msgContent in addView are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams msgContentParams= (FrameLayout.LayoutParams)msgContent.getLayoutParams();
        msgContentParams.topMargin=30;
        TextView view = new TextView(context);
        // A full-width grey divider 6 px tall, placed first inside the footer.
        RelativeLayout.LayoutParams midViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 6);
        view.setLayoutParams(midViewLayoutParams);
        view.setBackgroundColor(Color.parseColor("#E7E7E7"));
        bottomView = new RelativeLayout(context);
        // The footer is 120 px tall and kept at the bottom of mainView.
        RelativeLayout.LayoutParams bottomViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 120);
        bottomViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomView.setLayoutParams(bottomViewLayoutParams);
        bottomView.setGravity(Gravity.CENTER);
        bottomView.addView(view);
        bottomView.setBackgroundColor(Color.WHITE);
        btnOK = new TextView(context);
        btnOK.setText("确定");
        btnOK.setTextColor(Color.parseColor("#282828"));
        btnOK.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        btnOK.setTextSize(16);
        btnOK.setGravity(Gravity.CENTER);
        bottomView.addView(btnOK);
        // The label's params came from bottomView's addView, hence RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams btnParams= (RelativeLayout.LayoutParams)btnOK.getLayoutParams();
        btnParams.leftMargin=300;
        btnParams.topMargin=20;
        btnParams.bottomMargin=20;
        mainView.addView(titleView);
        mainView.addView(bottomView);
        rootView.addView(mainView);
        bgView = rootView;

        // The listener sits on the whole footer. The label is not clickable by default, so a tap
        // on the label also reaches the footer and closes the dialog.
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDlg.dismiss();
                ToolDlg.click=0;
                ToolDlg.click2=0;
            }
        });
    }
    /**
     * Must be called before setLinkText, since that method writes into msgContent, which init
     * creates.
     */
    public static AlertDialog creatMainDlg(Context context){
        init(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setView(bgView);
        builder.setCancelable(false);
        alertDlg = builder.create();
        alertDlg.show();
        // Window size is set after show(); the dialog window is then 800x1000 px.
        alertDlg.getWindow().setLayout(800,1000);
        // alpha is changed on the live attributes object and takes effect only when setAttributes
        // re-applies it on the next line.
        alertDlg.getWindow().getAttributes().alpha=0.8f;
        alertDlg.getWindow().setAttributes(alertDlg.getWindow().getAttributes());

        return alertDlg;
    }
    /**
     * Expects text to contain at least two "《", each starting a 6-character term such as "《隐私政策》".
     * Each span runs from that "《" for 6 characters. With no "《", start is -1 and setSpan throws.
     */
    public static void setLinkText(final Context context,String text) {
        // 创建一个 SpannableStringBuilder对象
        SpannableStringBuilder ssb= new SpannableStringBuilder();
        // 设置点击字符串a
        ssb.append(text);
        // a 字段的起始位置
        int start=text.indexOf("《");
        // Flag 0 is passed as the span flags. The span covers [start, start+6).
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(context, "《隐私政策》", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        }, start, start+6, 0);
        // 设置点击字符串 b
        String c=text.substring(start+6);
        int two=c.indexOf("《");
        int twoBegin=start+6+two;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(context, "《用户协议》", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        }, twoBegin, twoBegin+6, 0);
        // lastIndexOf finds the last "《". With only two terms this is the second term again, so
        // both of its spans cover the same range.
        start=text.lastIndexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(context, "《用户反馈》", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        }, start, start+6, 0);
        // 为了实现点击一段文字，整个文字块有效，需要以下两步设置
        msgContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 把 SpannableStringBuilder 设置给TextView
        msgContent.setText(ssb, TextView.BufferType.SPANNABLE);
    }
}
