package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import sdkapi.KeepApi;

/**
 * Token access comes in two forms: getToken returns what is held, or null, while requestToken
 * always returns a non-null Task.
 */
@KeepApi
public interface AuthService {
    @KeepApi
    String getId();

    /**
     * 注册token观察者
     * @param listener 监听器
     */
    @KeepApi
    void addTokenListener(TokenListener listener);

    /**
     * 获取token
     * @return token,如果没有返回空
     */
    @KeepApi
    @Nullable
    String getToken();

    /**
     * 请求token
     * @return token
     */
    @KeepApi
    @NonNull
    Task<String> requestToken();

    /**
     * 用id和密码登录
     * @param id id
     * @param password 密码
     */
    @KeepApi
    void login(@NonNull String id, @NonNull String password) throws IOException;

    /**
     * Callback type for addTokenListener; each token arrives as a plain String.
     */
    @KeepApi
    interface TokenListener {
        @KeepApi
        void onTokenReceived(String token);
    }
}
