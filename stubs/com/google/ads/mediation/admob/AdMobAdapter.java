// Stand-in for the AdMob mediation adapter of Google Mobile Ads (not served): the apps only name
// this class as the key of their network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
