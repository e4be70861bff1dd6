/*
 * Builds the same non-cancelable privacy dialog as PrivDlg, but the body is a WebView showing the
 * asset page yys.html, with long presses swallowed. Tapping the footer closes the dialog and sets
 * the click and click2 counters of both ToolDlg and ToolDlg2 to 0. creatMainDlg rebuilds the views
 * through init and shows the dialog 1000x1800 px, anchored to the top and at 0.8 alpha.
 * setLinkText does nothing.
 */
package zp.go;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PrivDlg2 {
    static AlertDialog alertDlg;
    public static View bgView;
    static WebView msgContent;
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
        LinearLayout.LayoutParams titleParams= (LinearLayout.LayoutParams)textTitle.getLayoutParams();
        titleParams.gravity=Gravity.CENTER;
        // Pixel margins: 200 left, 40 top, 10 bottom.
        titleParams.setMargins(200,40,0,10);
        WebView msgView=new WebView(context);
        FrameLayout.LayoutParams msgViewParam=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        msgViewParam.leftMargin=30;
        msgViewParam.rightMargin=20;

        // msgContent and msgView refer to the same WebView.
        msgContent=msgView;
        msgContent.loadUrl("file:///android_asset/yys.html");
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not start.
        msgContent.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View p1) {
                return true;
            }


        });
        msgContent.setLongClickable(false);
        // The WebView is added with default LinearLayout params from titleView.
        titleView.addView(msgView);
        TextView view = new TextView(context);
        // The divider here is 8 px tall.
        RelativeLayout.LayoutParams midViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 8);
        view.setLayoutParams(midViewLayoutParams);
        view.setBackgroundColor(Color.parseColor("#E7E7E7"));
        bottomView = new RelativeLayout(context);
        // This footer is 180 px tall, taller than PrivDlg's 120.
        RelativeLayout.LayoutParams bottomViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 180);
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
        RelativeLayout.LayoutParams btnParams= (RelativeLayout.LayoutParams)btnOK.getLayoutParams();
        // The label's pixel offsets inside the footer: 400 left, 40 top, 20 bottom.
        btnParams.leftMargin=400;
        btnParams.topMargin=40;
        btnParams.bottomMargin=20;
        mainView.addView(titleView);
        mainView.addView(bottomView);
        rootView.addView(mainView);
        bgView = rootView;

        // As in PrivDlg, a tap anywhere on the footer closes the dialog. This one also resets both
        // counters on ToolDlg2.
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDlg.dismiss();
                ToolDlg.click=0;
                ToolDlg.click2=0;
                ToolDlg2.click=0;
                ToolDlg2.click2=0;
            }
        });
    }
    public static AlertDialog creatMainDlg(Context context){
        init(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setView(bgView);
        builder.setCancelable(false);
        alertDlg = builder.create();
        alertDlg.show();
        // With gravity TOP, y is measured from the top edge, so -10 moves the window 10 px up.
        // These edits take effect only when setAttributes runs below.
        alertDlg.getWindow().getAttributes().y=-10;
        alertDlg.getWindow().getAttributes().gravity=Gravity.TOP;
        // The window is set to 1000x1800 px after show().
        alertDlg.getWindow().setLayout(1000,1800);
        alertDlg.getWindow().getAttributes().alpha=0.8f;
        alertDlg.getWindow().setAttributes(alertDlg.getWindow().getAttributes());

        return alertDlg;
    }
    public static void setLinkText(final Context context,String text) {

    }
}
