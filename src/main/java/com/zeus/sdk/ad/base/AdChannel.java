/*
 * Names the ad channels; XIAOMI_AD is the only one defined.
 */
package com.zeus.sdk.ad.base;

public enum AdChannel {
    XIAOMI_AD
}
