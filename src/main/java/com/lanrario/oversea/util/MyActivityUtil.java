/*
 * Starts an activity from an origin activity through an explicit Intent. The variants differ in
 * whether they copy a Bundle's extras into the Intent, finish the origin after starting the
 * target, close every open activity first, or ask for a result under a request code.
 */
package com.lanrario.oversea.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

public class MyActivityUtil {

    /**
     * 跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     */
    public static void jumpActivityNeedFinish(Activity originActivity, Class<?> targetActivity) {
        Intent intent = new Intent(originActivity, targetActivity);
        originActivity.startActivity(intent);
        // finish() runs after startActivity, so the origin leaves the back stack and pressing Back
        // in the target does not return to it.
        originActivity.finish();
    }

    /**
     * 携带Bundle跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     * @param bundle         携带Bundle
     */
    public static void jumpActivityNeedFinish(Activity originActivity, Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(originActivity, targetActivity);
        // The bundle's extras are copied into the Intent, so the target reads them through
        // getIntent().getExtras().
        intent.putExtras(bundle);
        originActivity.startActivity(intent);
        originActivity.finish();
    }

    /**
     * 跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     */
    public static void jumpActivity(Activity originActivity, Class<?> targetActivity) {
        Intent intent = new Intent(originActivity, targetActivity);
        originActivity.startActivity(intent);
    }

    /**
     * 携带Bundle跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     * @param bundle         携带Bundle
     */
    public static void jumpActivity(Activity originActivity, Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(originActivity, targetActivity);
        intent.putExtras(bundle);
        originActivity.startActivity(intent);
    }

    /**
     * 关闭所有Activity后跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     */
    public static void jumpActivityFinishOthers(Activity originActivity, Class<?> targetActivity) {
        // Open activities, the origin among them, are finished before the target starts, yet the
        // origin is still used afterwards as the Intent's context.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(originActivity, targetActivity);
        originActivity.startActivity(intent);
    }

    /**
     * 跳转某Activity
     *
     * @param originActivity 原始Activity
     * @param targetActivity 目标Activity
     * @param requestCode    请求码
     */
    public static void jumpActivityForResult(Activity originActivity, Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(originActivity, targetActivity);
        intent.putExtras(bundle);
        // The result is delivered to the origin's onActivityResult with this requestCode.
        originActivity.startActivityForResult(intent, requestCode);
    }

    public static void jumpActivityFinishOthers(Activity originActivity, Class<?> targetActivity, Bundle bundle) {
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(originActivity, targetActivity);
        intent.putExtras(bundle);
        originActivity.startActivity(intent);
    }

}
