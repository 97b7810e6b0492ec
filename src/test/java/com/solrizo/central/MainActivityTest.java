/*
 * Robolectric test that launches MainActivity and checks that its bridge's WebView ends up at the
 * local address.
 */
package com.solrizo.central;

import android.content.pm.PackageInfo;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsWebApp() {
        // Registers a WebView package with version name 120 before setup, so code reading the
        // current WebView package finds one.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Assert.assertEquals("http://localhost", Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
    }
}
