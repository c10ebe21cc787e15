/*
 * Requests common configuration with a JSON body type; the query string, including the oaid from
 * cache key "local_oaid", is rebuilt on each getApi call.
 */
package com.jalvinia.filecopy.net.jieko;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

public final class AdUnitApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=5&" +
                "oaid="+CommonDataCacheUtils.getString("local_oaid","")+"&configType=1";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
