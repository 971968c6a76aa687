package network;

import com.my.luckyapp.model.WorldTimeBean;

import retrofit2.Call;
import retrofit2.http.GET;

/** The current time (for CheckInStore.setWorldTime: unixtime seconds * 1000). */
public interface TimeApi {
    @GET("api/timezone/Etc/UTC")
    Call<WorldTimeBean> now();
}
