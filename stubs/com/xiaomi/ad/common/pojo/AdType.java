// Stand-in for the outside ad SDK (not the real one): it serves no ads, only what its callers need to run.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER, AD_INTERSTITIAL, AD_SPLASH
}
