/*
 * Fills a two-column grid from two more-apps requests that share one callback, and sends a tapped
 * app to its store page. The grid's adapter wraps the same apps list the callback appends to, so
 * notifying the adapter is all a refresh needs.
 */
package com.daltenix.videostatuss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import app.api.ApiService;
import app.click.ItemClickSupport;
import app.model.AppInfo;
import app.model.MoreAppsResponse;
import app.network.MoreAppsApiClient;
import app.video.adapter.CategoryAdapter;

import java.util.ArrayList;

// More apps: the slider and editor apps of the more-apps server; a tap opens the app's store page.
public class AdsActivity extends l {
    // each app is kept as (package, package, image URL): its id and title are its package
    public ArrayList<AppInfo> apps = new ArrayList<>();
    public CategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_layout);
        RecyclerView appsView = findViewById(R.id.rv_apps);
        appsView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CategoryAdapter(this, apps);
        appsView.setAdapter(adapter);
        // The position indexes apps directly, so it must match the adapter's order; the id used is
        // the app's package.
        ItemClickSupport.getOrCreate(appsView).onItemClickListener = (recyclerView, position, view) ->
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + apps.get(position).id)));
        ApiService service = MoreAppsApiClient.getRetrofit().a(ApiService.class);
        // Both requests below append into this one list, so their apps end up in whichever order
        // the answers come back.
        j.d_2<MoreAppsResponse> callback = new j.d_2<MoreAppsResponse>() {
            @Override
            public void a(j.b_2<MoreAppsResponse> call, j.n<MoreAppsResponse> response) {
                // A response without a body, or with no apps list, adds nothing.
                if (response.a != null && response.a.apps != null) {
                    for (MoreAppsResponse.AppItem app : response.a.apps) {
                        apps.add(new AppInfo(app.appPackage, app.appPackage, app.imageUrl));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed request is ignored; the grid keeps whatever the other request added.
            @Override
            public void a(j.b_2<MoreAppsResponse> call, Throwable t) {
            }
        };
        service.getMaxSliders().a(callback);
        service.getMaxEditors().a(callback);
    }
}
