package app.config.api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Public IP service. Its base URL is AppConstants.BASE_URL, or the app preference IpService.BASE_URL_KEY.
 */
public interface IpService {
    String BASE_URL_KEY = "ip_service_url";

    @GET("/")
    Call<ServerIpResponse> getIp();
}
