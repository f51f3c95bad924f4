// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the server's HTTP API, on Retrofit (served).
package com.yandex.datasync.internal.api.retrofit;

import com.yandex.datasync.internal.model.response.DatabaseDto;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DataSyncService {
    @PUT("v1/data/{context}/databases/{database_id}")
    Call<DatabaseDto> createDatabase(@Path("context") String context, @Path("database_id") String databaseId);

    @GET("v1/data/{context}/databases/{database_id}")
    Call<DatabaseDto> getDatabaseInfo(@Path("context") String context, @Path("database_id") String databaseId);

    @PUT("v1/data/{context}/databases/{database_id}")
    Call<DatabaseDto> getDatabaseInfoAutoCreate(@Path("context") String context, @Path("database_id") String databaseId);
}
