// Stand-in for the Xiaomi ad mediation SDK, which no registry serves; no part of the app.
// The error a banner listener receives when loading fails.
package com.xiaomi.ad.mediation;

public class MMAdError {
}
