/*
 * Describes one published work: its ids, cover, like count as preformatted text, mediaType, an
 * optional stereoFormat, its Media files, and whether the viewer liked it. It is Serializable for
 * passing between screens, and like and stereoFormat are the fields that can change after loading.
 */
package com.cylenex.norlaria.bean.media;

import com.cylenex.norlaria.bean.Media;
import java.io.Serializable;
import java.util.List;

/**
 * 作品：封面、媒体文件、媒体类型和立体格式
 */
public class ContributionInfo implements Serializable {
    private String id;
    private String aid;
    private String vid;
    private String cover;
    private String likeNumberText;
    private int mediaType;
    /**
     * Integer rather than int, so null means no stereo format was given, which is distinct from 0.
     */
    private Integer stereoFormat;
    private List<Media> medias;
    private boolean like;

    public String getId() {
        return id;
    }

    public String getAid() {
        return aid;
    }

    public String getVid() {
        return vid;
    }

    public String getCover() {
        return cover;
    }

    public String getLikeNumberText() {
        return likeNumberText;
    }

    public int getMediaType() {
        return mediaType;
    }

    public Integer getStereoFormat() {
        return stereoFormat;
    }

    public void setStereoFormat(Integer stereoFormat) {
        this.stereoFormat = stereoFormat;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
