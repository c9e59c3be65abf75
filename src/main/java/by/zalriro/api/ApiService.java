/*
 * Describes the backend's HTTP GET calls for Retrofit; each method returns an Observable that
 * sends its request when subscribed and emits the decoded JSON body. Every call names its action
 * in the request query parameter and asks for JSON through the fixed format parameter; the four
 * Kino calls go to xml_ikino.php and the rest to xml.php.
 */
package by.zalriro.api;

import by.zalriro.model.AboutList;
import by.zalriro.model.Channels;
import by.zalriro.model.EpgList;
import by.zalriro.model.Films;
import by.zalriro.model.Genres;
import by.zalriro.model.MainPromoHolder;
import by.zalriro.model.Orders;
import by.zalriro.model.Packets;
import by.zalriro.model.ResultHolder;
import by.zalriro.model.RuleHolder;
import by.zalriro.model.UserHolder;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    @GET("/v2/xml_ikino.php?format=json")
    Observable<Genres> getKinoGenres(@Query("request") String request);

    @GET("/v2/xml_ikino.php?format=json")
    Observable<Films> getKinoByGenre(@Query("request") String request, @Query("GenrePTR") int genrePtr, @Query("page_count") int pageCount,
                               @Query("page") int page, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    @GET("/v2/xml_ikino.php?format=json")
    Observable<Films> getKinoTop(@Query("request") String request, @Query("page_count") int pageCount,
                        @Query("page") int page, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    /**
     * StartTime and EndTime are sent exactly as given, with no formatting applied here.
     */
    @GET("/v2/xml.php?format=json")
    Observable<EpgList> getEpg(@Query("request") String request, @Query("ChannelID") int channelId, @Query("StartTime") String startTime,
                        @Query("EndTime") String endTime);

    @GET("/v2/xml_ikino.php?format=json")
    Observable<Films> searchKino(@Query("request") String request, @Query("SearchText") String searchText, @Query("page_count") int pageCount,
                           @Query("page") int page, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    /**
     * Sends usrLogin together with packetID, usrTerminal and objectPTR; the outcome comes back as
     * a ResultHolder.
     */
    @GET("/v2/xml.php?format=json")
    Observable<ResultHolder> purchasePacket(@Query("request") String request, @Query("usrLogin") String usrLogin,
                                     @Query("packetID") int packetId, @Query("usrTerminal") String usrTerminal,
                                     @Query("objectPTR") int objectPtr);

    @GET("/v2/xml.php?format=json")
    Observable<UserHolder> getAccess(@Query("request") String request, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    /**
     * The Java parameter pageCount is sent under the query name count, unlike the page_count used
     * by the Kino calls.
     */
    @GET("/v2/xml.php?format=json")
    Observable<Channels> getMainChannels(@Query("request") String request, @Query("usrLogin") String usrLogin,
                              @Query("usrPass") String usrPass, @Query("count") int pageCount);

    @GET("/v2/xml.php?format=json")
    Observable<AboutList> getAbout(@Query("request") String request);

    @GET("/v2/xml.php?format=json")
    Observable<Channels> getAllChannels(@Query("request") String request, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    @GET("/v2/xml.php?format=json")
    Observable<MainPromoHolder> getMainPromo(@Query("request") String request);

    @GET("/v2/xml.php?format=json")
    Observable<Packets> getUserPackets(@Query("request") String request, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);

    @GET("/v2/xml.php?format=json")
    Observable<RuleHolder> getRule(@Query("request") String request);

    @GET("/v2/xml.php?format=json")
    Observable<Orders> createSmartTvOrders(@Query("request") String request, @Query("usrLogin") String usrLogin, @Query("usrPass") String usrPass);


}
