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

import d.c.f;
import d.c.t;

import rx.d_2;

/**
 * Every method sends its arguments as query parameters, and several methods share one path. The
 * caller's request value is what tells those calls apart.
 */
public interface ApiService {

    @f(a = "/v2/xml_ikino.php?format=json")
    d_2<Genres> getGenres(@t(a = "request") String request);

    @f(a = "/v2/xml_ikino.php?format=json")
    d_2<Films> getFilmsByGenre(@t(a = "request") String request, @t(a = "GenrePTR") int genrePtr, @t(a = "page_count") int pageCount,
                               @t(a = "page") int page, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    @f(a = "/v2/xml_ikino.php?format=json")
    d_2<Films> getFilms(@t(a = "request") String request, @t(a = "page_count") int pageCount,
                        @t(a = "page") int page, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    /**
     * StartTime and EndTime go out exactly as the strings the caller builds, with no formatting
     * here.
     */
    @f(a = "/v2/xml.php?format=json")
    d_2<EpgList> getEpg(@t(a = "request") String request, @t(a = "ChannelID") int channelId, @t(a = "StartTime") String startTime,
                        @t(a = "EndTime") String endTime);

    @f(a = "/v2/xml_ikino.php?format=json")
    d_2<Films> searchFilms(@t(a = "request") String request, @t(a = "SearchText") String searchText, @t(a = "page_count") int pageCount,
                           @t(a = "page") int page, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    /**
     * Takes no usrPass. The purchase is named only by login, packet id, terminal and object
     * pointer.
     */
    @f(a = "/v2/xml.php?format=json")
    d_2<ResultHolder> purchasePacket(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin,
                                     @t(a = "packetID") int packetId, @t(a = "usrTerminal") String usrTerminal,
                                     @t(a = "objectPTR") int objectPtr);

    /**
     * Login and password go in the query string here and in the other user calls, which is why
     * ApiClient turns request logging off.
     */
    @f(a = "/v2/xml.php?format=json")
    d_2<UserHolder> login(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    /**
     * The Java parameter pageCount is sent under the query key "count", not "page_count" as in the
     * film calls.
     */
    @f(a = "/v2/xml.php?format=json")
    d_2<Channels> getChannels(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin,
                              @t(a = "usrPass") String usrPass, @t(a = "count") int pageCount);

    @f(a = "/v2/xml.php?format=json")
    d_2<AboutList> getAbout(@t(a = "request") String request);

    @f(a = "/v2/xml.php?format=json")
    d_2<Channels> getUserChannels(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    @f(a = "/v2/xml.php?format=json")
    d_2<MainPromoHolder> getMainPromo(@t(a = "request") String request);

    @f(a = "/v2/xml.php?format=json")
    d_2<Packets> getPackets(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);

    @f(a = "/v2/xml.php?format=json")
    d_2<RuleHolder> getRules(@t(a = "request") String request);

    @f(a = "/v2/xml.php?format=json")
    d_2<Orders> getOrders(@t(a = "request") String request, @t(a = "usrLogin") String usrLogin, @t(a = "usrPass") String usrPass);


}
