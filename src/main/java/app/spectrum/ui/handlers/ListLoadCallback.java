/*
 * Callback that, on success, stores the received value as the alternate base URL, empties the
 * activity's beat list and then requests the category list, handing the response to an
 * ItemsCallback for the same activity; errors are ignored.
 */
package app.spectrum.ui.handlers;

import c.i.c.g.a_2;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

import app.api.ApiService;
import app.network.AltApiClient;

public class ListLoadCallback implements c.i.c.g.l {

    public final SpectrumEffectMainActivity activity;

    public ListLoadCallback(SpectrumEffectMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(a_2 configData) {
        AltApiClient.altBaseUrl = (String) configData.a();
        activity.beatItems.clear();
        AltApiClient.getRetrofit(). a(ApiService.class).getCategoryList().a(new ItemsCallback(activity));
    }

    @Override
    public void a(c.i.c.g.b_2 error) {
    }
}
