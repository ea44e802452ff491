/*
 * Models a page of feed posts for a multi-type list adapter. FeedPageListBean wraps a status, a
 * message and a DataDTO whose content list holds ContentDTO rows. Each row implements
 * MultiItemEntity, so the adapter calls getItemType on each row to choose its layout. That type
 * comes from the row's picNum and from an itemType marker set through setItemType. ImageSize is a
 * separate nested pair of int dimensions.
 */
package com.norlaria.http_model.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Response of POST api/feed/page.
 */
public class FeedPageListBean {

    private String returnCode;
    private String returnMessage;
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Null when absent; rows keep the order in which they were stored.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO implements MultiItemEntity {

            private String content;
            private String createDate;
            private String id;
            /**
             * Only the value "head" changes getItemType; any other value, including null, falls
             * back to the picture count.
             */
            private String itemType;
            private String photos;
            /**
             * Kept as a single String; nothing in this class parses it.
             */
            private String picInfoJsonStringArr;
            /**
             * Defaults to 0 when absent, and getItemType treats 0 the same as a single picture.
             */
            private int picNum;
            private String userId;
            private String username;

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            /**
             * The only way to set the marker. There is no raw getter, because getItemType returns
             * the derived int instead.
             */
            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getPhotos() {
                return photos;
            }

            public String getPicInfoJsonStringArr() {
                return picInfoJsonStringArr;
            }

            public int getPicNum() {
                return picNum;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            /**
             * "head" marks the header row the caller inserts; otherwise one picture or none is
             * type 0 and several pictures are type 1.
             */
            @Override
            public int getItemType() {
                // Checked first, so a header row is type 2 even when picNum is above 1. Calling
                // equals on the literal is null-safe when itemType was never set.
                if ("head".equals(itemType)) {
                    return 2;
                }
                // Example: picNum 0 or 1 gives 0, and picNum 3 gives 1; a negative count also
                // gives 0.
                return picNum > 1 ? 1 : 0;
            }
        }

        /**
         * Two int dimensions, both 0 when never assigned, with getters only.
         */
        public static class ImageSize {

            private int imgHeight;
            private int imgWidth;

            public int getImgHeight() {
                return imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }
        }
    }
}
