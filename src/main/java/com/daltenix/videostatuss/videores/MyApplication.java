package com.daltenix.videostatuss.videores;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

import app.image.ImageModel;

public class MyApplication extends Application {
    public static MyApplication instance;
    // whether the video being made is done
    public static boolean isCompleted;
    // the images of the video being made
    public final ArrayList<ImageModel> itemList = new ArrayList<>();
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addImage(ImageModel image) {
        itemList.add(image);
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
