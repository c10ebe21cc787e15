/*
 * Same configuration request as AdUnitApi without the configType parameter, appending the oaid
 * from cache key "local_oaid" each time getApi runs and an empty value when nothing is cached.
 */
package com.jalvinia.filecopy.net.jieko;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

public final class SwitchJieKo  implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=5&" +
                "oaid="+CommonDataCacheUtils.getString("local_oaid","");
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
