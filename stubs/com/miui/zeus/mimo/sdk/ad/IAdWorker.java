// Stand-in for the outside ad SDK (not the real one): it serves no ads, only what its callers need to run.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    void load(String posId);

    void show();

    void loadAndShow(String posId);

    void recycle();
}
