package com.lanrario.api;

import com.lanrario.oversea.bean.VersionBean;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Asks the update server for the newest app version.
 */
public interface GetVersionInterface {
    @POST("version")
    Call<VersionBean> postData();
}
