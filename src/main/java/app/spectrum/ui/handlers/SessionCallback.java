/*
 * On success, stores configData.a() in both AdsManager.downloadFolder and AdsManager.workFolder,
 * one call per field. The error callback leaves both fields as they were.
 */
package app.spectrum.ui.handlers;

import c.i.c.g.a_2;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

import app.ads.AdsManager;

public class SessionCallback implements c.i.c.g.l {

    public SessionCallback(SpectrumEffectMainActivity activity) {
    }

    @Override
    public void a(a_2 configData) {
        AdsManager.downloadFolder = (String) configData.a();
        AdsManager.workFolder = (String) configData.a();
    }

    @Override
    public void a(c.i.c.g.b_2 error) {
    }
}
