/*
 * Loads catalog entries and banner ads; both read result as a JSON array and map each element
 * through requestEntityArray to FoundInfo or AdInfo.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.FoundApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.enty.FoundInfo;

import java.util.HashMap;
import java.util.List;

public class CatalogApiImpl extends SignedRequest implements FoundApi {

    @Override
    public void loadFound(Context context, LoadCallback<List<FoundInfo>> callback) {

        // null is passed as the parameter map, so no fields are added.
        requestEntityArray(context, "https://api.example:443/app/API/catalog/getCatalog", null, FoundInfo.class, callback);

    }

    @Override
    public void loadBanners(Context context, String code, LoadCallback<List<AdInfo>> callback) {


        HashMap<String, Object> map = new HashMap<>();
        // The code argument is sent under the key status.
        map.put("status", code);


        requestEntityArray(context, "https://api.example:443/app/API/catalog/getAdver", map, AdInfo.class, callback);

    }

}
