/*
 * Declares the Retrofit endpoints that the repositories call. Each one returns LiveData of an
 * ApiResponse, so the Retrofit instance needs a call adapter that can produce LiveData. Calls that
 * return data wrap a room type in BaseResult, and the rest return SampleResult. Paths start with a
 * slash, so they resolve from the host of the base URL. The Authorization header comes from
 * headersInterceptor.
 */
package org.galrato.alphabrowser.data.remote

import android.arch.lifecycle.LiveData
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.data.room.Articles
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.Users
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebService {

    @POST("/users/signin")
    fun getUser(@Body data: RequestModel.Login)
            : LiveData<ApiResponse<BaseResult<Personal>>>

    @POST("/users/signup")
    fun signUp(@Body data: RequestModel.SignUp)
            : LiveData<ApiResponse<SampleResult>>

    @POST("/users/check_email")
    fun checkEmail(@Body data: RequestModel.Email)
            : LiveData<ApiResponse<SampleResult>>

    @POST("/users/password/forget")
    fun passwordForget(@Body data: RequestModel.Email)
            : LiveData<ApiResponse<SampleResult>>

    /**
     * Sends the same fields as sign-up: email, password and the code.
     */
    @POST("/users/password/reset")
    fun passwordReset(@Body data: RequestModel.SignUp)
            : LiveData<ApiResponse<SampleResult>>

    @GET("/users/relation/followings")
    fun followedList()
            : LiveData<ApiResponse<BaseResult<Users>>>

    /**
     * pid fills the path, so pid 5 requests /user_contents/content/5.
     */
    @GET("/user_contents/content/{pid}")
    fun contentList(@Path("pid") pid: Int)
            : LiveData<ApiResponse<BaseResult<Articles>>>

    @GET("/users/balance")
    fun balance()
            : LiveData<ApiResponse<SampleResult>>

    /**
     * pid 3 with id x requests /users/payment/3?appid=x.
     */
    @GET("/users/payment/{pid}")
    fun payment(@Path("pid") pid: Int, @Query("appid") id: String)
            : LiveData<ApiResponse<SampleResult>>

}
