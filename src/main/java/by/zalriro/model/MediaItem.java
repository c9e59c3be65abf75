package by.zalriro.model;

import android.os.Build;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Items that be opened in MediaPlayer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaItem extends Item implements Serializable, Cloneable {
	/**
	 * Changing this value stops instances serialized with the old value from being read back.
	 */
	private static final long serialVersionUID = 6767930570397098155L;

	/**
	 * Определение константы низкого качества видеопотока
	 */
	public static final int LOW_QUALITY = 1;

	/**
	 * Определение константы среднего качества видеопотока
	 */
	public static final int SD_QUALITY = 2;

	/**
	 * Определение константы высокого качества видеопотока
	 */
	public static final int HD_QUALITY = 3;

	/**
	 * http or rtsp protocol.
	 * @return true if first part of string equals http of rtsp, else = false.
	 */
	public static boolean IfValidExist(String src) {
		return src.startsWith("http://") || src.startsWith("rtsp://");
	}

	/**
	 * Link to image.
	 */
	@JsonProperty("IMAGE")
	public String IMAGE = "";


	/**
	 * Field to determine what quality of video will be used for playback.
	 */
	@JsonIgnore
	public int DEF_QUALITY = LOW_QUALITY;

	/**
	 * Link to share.
	 */
	@JsonProperty("SHARE_URL")
	public String SHARE_URL;

	/**
	 * Address of HTTP flow with quality "Low quality" from server.
	 */
	@JsonProperty("LOW_URL")
	public String LOW_URL;

	/**
	 * Address of HTTP flow with quality "Medium quality" from server.
	 */
	@JsonProperty("SD_URL")
	public String SD_URL;

	/**
	 * Address of HTTP flow with quality "High quality" from server.
	 */
	@JsonProperty("HD_URL")
	public String HD_URL;

	/**
	 * Date of creation.
	 */
	public String CREATED_DATE = "";

	/**
	 * Time of creation.
	 */
	public String CREATED_TIME = "";

	/**
	 * Advert model.
	 */
	public MediaAdvert ADVERT;

	/**
	 * Packet that for playback of movie.
	 */
	@JsonProperty("NEED_PACKET")
	private int mNeedPacket = 0;

	/**
	 * Getter.
	 * @return need packet.
	 */
	public int getNeedPacket() {
		return mNeedPacket;
	}

	/**
	 * Getter.
	 * @param position of name in string, that's why we have to split.
	 * @return program title.
	 */
	public String getProgram(final int position) {
		String tempTitle = null;
		try {
			// Parts of the description are separated by ";;". For example, "A;;B" with position 1
			// gives "B". An out-of-range position or a null description is swallowed by the empty
			// catch, and null is returned.
			tempTitle = this.getDescription().split(";;")[position];
		} catch (Exception e) { }
		return tempTitle;
	}

	/**
	 * Additional method to divide struct date and time from string.
	 * @param dateTime structure to divide
	 */
	public void parseCreatedDateTime(final String dateTime) {
		String[] temp;
		// Splits on single spaces. One space fills both date and time, and no space fills only the
		// date. Three or more parts leave both fields unchanged.
		temp = dateTime.split(" ");
		if (temp.length == 2) {
			CREATED_DATE = temp[0];
			CREATED_TIME = temp[1];
		} else if (temp.length == 1) {
			CREATED_DATE = temp[0];
		}
	}

	/**
	 * @return default path to stream according to quality.
	 */
	public String GetDefaultPath() {
		String src;
		String defSrc = null;
		// Unknown quality values fall back to the low-quality link, the same as LOW_QUALITY.
		switch (DEF_QUALITY) {
			case LOW_QUALITY:
				src = LOW_URL;
				break;
			case SD_QUALITY:
				src = SD_URL;
				break;
			case HD_QUALITY:
				src = HD_URL;
				break;
			default:
				src = LOW_URL;
		}
		if (src != null) {
			boolean valid = src.length() >= 10 && MediaItem.IfValidExist(src);
			defSrc = valid ? src : defSrc;
		}
		return defSrc;
	}

	/**
	 * Setter.
	 * @param defQuality for further usage
	 */
	public void setDefQuality(final String defQuality) {
		// Name matching is case-insensitive. Null or any other text selects LOW_QUALITY.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) { // always low quality below API 11
			DEF_QUALITY = LOW_QUALITY;
		} else if ("HD".equalsIgnoreCase(defQuality)) {
			DEF_QUALITY = HD_QUALITY;
		} else if ("SD".equalsIgnoreCase(defQuality)) {
			DEF_QUALITY = SD_QUALITY;
		} else {
			DEF_QUALITY = LOW_QUALITY;
		}
	}
}
