package com.lanrario.oversea.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static <T> T parse(String response, Class<T> cls) {
        return new Gson().fromJson(response, cls);
    }

    public static <T> List<T> parseList(String response, Class<T> cls) {
        // Returns null for a null or empty string and for text that is not a JSON array of
        // objects, but an empty list for "[]".
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        List<T> list = new ArrayList<T>();
        try {
            // On a JSONException, the loop stops and null is returned.
            JSONArray json = new JSONArray(response); //属性为[]
            for (int i = 0; i < json.length(); i++) { //json.length()方法也可以获取属性[]的长度
                JSONObject jo = json.getJSONObject(i);
                // Each array element goes through parse, so each element must be a JSON object.
                T t = parse(jo.toString(), cls);
                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * @param <T>
     * @param @param response
     * @param @return
     * @Title: jsonToList
     * @Description: 使用泛型unchecked
     */
    public static <T> List<T> jsonToList(String response, Class<T[]> cls) {
        // For a null or empty response, Gson returns null, and so does this. The returned list has
        // a fixed size.
        Gson gson = new Gson();
        T[] array = gson.fromJson(response, cls);
        if (array == null) {
            return null;
        }
        return Arrays.asList(array);
    }


    public static <T> ArrayList<T> json2List(String jsonFromServer, Class<T> cTag) {
        ArrayList<T> list = new ArrayList<>();

        // Unlike parseList, this returns an empty list, not null, for empty input.
        if (TextUtils.isEmpty(jsonFromServer)) {
            return list;
        }

        try {
            Type listType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> listJson = new Gson().fromJson(jsonFromServer, listType);

            // Any parse failure is caught, and null is returned.
            for (JsonObject jsonObj : listJson) {
                list.add(new Gson().fromJson(jsonObj, cTag));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }


    public static boolean isMask(String ipAddress) {

        if (ipAddress != null && !ipAddress.isEmpty()) {
            // 正则表达式允许的掩码模式
            // 1. 掩码头部某些位可以为0，例如 "254.0.0.0"
            // 2. 检查掩码头部第 1 到第 4 个字节为 255 或特定值 254、252、248、240、224、192、128 或 0
            String regex = "^(254|252|248|240|224|192|128|0)\\.0\\.0\\.0$|" +
                    "^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|" +
                    "^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|" +
                    "^(255\\.255\\.255\\.(254|252|248|240|224|192|128|0))$";
            return ipAddress.matches(regex);
        } else {
            return false;
        }
    }

}
