/*
 * Carries one media work's display data, covering its identity, type, author, counters and audio,
 * as a serializable value object that screens pass around and read through getters.
 * convertFromResponseBean builds one from a home feed list item, turning string flags into
 * booleans and stripping a fixed server prefix from the video URL. Several getters derive display
 * text instead of returning the raw field. The counter text methods abbreviate large numbers with
 * 万, and the audio name and description fall back to defaults when unset.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import android.os.Environment;

import com.cylenex.norlaria.bean.Media;
import com.cylenex.norlaria.bean.responsebean.HomeVideoBean;

import java.io.Serializable;
import java.util.List;

public class MediaInfoViewModel implements Serializable {
    //全景视频
    public static final int PANORAMA_VIDEO = 0b0100;

    //全景图片
    public static final int PANORAMA_IMAGE = 0b0001;

    //图片墙
    public static final int IMAGE_WALL = 0b0010;

    //视频墙
    public static final int VIDEO_WALL = 0b0011;

    //媒体id
    private String mediaId;

    //去掉服务器地址前缀后的媒体文件路径
    private String mediaTag;

    //作品标题
    private String title;

    //作品描述
    private String description;

    //作品类型
    private int mediaType = IMAGE_WALL;

    //立体格式
    private int stereoFormat = 0;

    //作者名称
    private String authorName;

    //作者的Id
    private int authorId;

    //头像地址
    private String avatarUrl;

    //是否对此用户添加了关注的状态
    private boolean focus;

    //预览图列表
    private List<Media> previewFiles;

    //VR音频源地址(url or path)
    private String audioSource = Environment.getExternalStorageDirectory().getPath() + "/com/xuPlus/download/audio.flac";

    //音乐名称
    private String audioName;

    //是否已点赞
    private boolean like = false;

    //点赞数量
    private int likeNumber = 0;

    //评论数量
    private int commentNumber = 0;

    //是否已收藏
    private boolean collect = false;

    //被收藏的数量
    private int collectNumber = 0;

    //是否是照片全景
    private boolean isPhotoPanorama = false;

    /**
     * Field initializers supply every default, so an instance built here has the IMAGE_WALL type,
     * zero counters and the local audio path.
     */
    public MediaInfoViewModel() {

    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public List<Media> getPreviewFiles() {
        return previewFiles;
    }

    public void setPreviewFiles(List<Media> previewFiles) {
        this.previewFiles = previewFiles;
    }

    public String getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(String audioSource) {
        this.audioSource = audioSource;
    }

    public String getAudioName() {
        // Only null triggers the fallback name; an empty string is returned unchanged.
        if (audioName == null) {
            return "佚名音乐";
        } else {
            return audioName;
        }
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getDescription() {
        // Falls back to the title for null or empty, and the title may itself be null, so callers
        // can still receive null.
        if (description == null || "".equals(description)) {
            return getTitle();
        } else {
            return description;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getLikeNumberText() {
        // Integer division truncates: 9999 shows as "9999", 10000 as "1万" and 25999 as "2万".
        // Negative counts are printed unchanged.
        if (likeNumber > 9999) {
            return likeNumber / 10000 + "万";
        } else {
            return String.valueOf(likeNumber);
        }
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getCommentNumberText() {
        // Same abbreviation rule as the like count: values from 10000 up are divided by 10000 and
        // truncated.
        if (commentNumber > 9999) {
            return commentNumber / 10000 + "万";
        } else {
            return String.valueOf(commentNumber);
        }
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public String getCollectNumberText() {
        // Same rule again, for the collection count.
        if (collectNumber > 9999) {
            return collectNumber / 10000 + "万";
        } else {
            return String.valueOf(collectNumber);
        }
    }

    public int getStereoFormat() {
        return stereoFormat;
    }

    public void setStereoFormat(int stereoFormat) {
        this.stereoFormat = stereoFormat;
    }

    public String getMediaTag() {
        return mediaTag;
    }

    public void setMediaTag(String mediaTag) {
        this.mediaTag = mediaTag;
    }

    public boolean isPhotoPanorama() {
        return isPhotoPanorama;
    }

    public void setPhotoPanorama(boolean photoPanorama) {
        isPhotoPanorama = photoPanorama;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The source item must have a non-null video URL, because replace is called on it directly.
     */
    public static MediaInfoViewModel convertFromResponseBean(HomeVideoBean.HomePageVideoListBean homeVideoBean) {
        MediaInfoViewModel mediaInfoViewModel = new MediaInfoViewModel();
        mediaInfoViewModel.setTitle(homeVideoBean.getVideoName());
        // Only the fixed prefix is removed; a URL from any other host is kept whole as the tag.
        mediaInfoViewModel.setMediaTag(homeVideoBean.getVideoUrl().replace("http://192.168.31.170:8082/", ""));
        mediaInfoViewModel.setMediaType(homeVideoBean.getMediaType());
        // The null check keeps the default of 0 when the feed leaves the stereo format out.
        if (homeVideoBean.getStereoFormat() != null) {
            mediaInfoViewModel.setStereoFormat(homeVideoBean.getStereoFormat());
        }
        // The numeric video id is stored as text, so an id of 15 becomes "15".
        mediaInfoViewModel.setMediaId(String.valueOf(homeVideoBean.getVideoId()));

        // The author name is shown with an "@" prefix; a null user name would become "@null"
        // through string concatenation.
        mediaInfoViewModel.setAuthorName("@" + homeVideoBean.getVideoUserName());
        mediaInfoViewModel.setAvatarUrl(homeVideoBean.getAvatarUrl());
        mediaInfoViewModel.setAuthorId(homeVideoBean.getVideoUserId());
        // Flags arrive as strings, and only the exact lowercase "true" counts, so "True" and null
        // both become false. The same holds for like and collect below.
        mediaInfoViewModel.setFocus("true".equals(homeVideoBean.getIsFocus()));
        mediaInfoViewModel.setDescription(homeVideoBean.getVideoDescribe());

        mediaInfoViewModel.setLike("true".equals(homeVideoBean.getIfLike()));
        mediaInfoViewModel.setLikeNumber(homeVideoBean.getLikeNumber());

        // The feed's review count is what this class calls its comment count.
        mediaInfoViewModel.setCommentNumber(homeVideoBean.getReviewNumber());

        mediaInfoViewModel.setCollect("true".equals(homeVideoBean.getIsCollect()));
        mediaInfoViewModel.setCollectNumber(homeVideoBean.getCollectNumber());

        return mediaInfoViewModel;
    }
}
