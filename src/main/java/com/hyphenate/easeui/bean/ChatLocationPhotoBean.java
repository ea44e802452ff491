package com.hyphenate.easeui.bean;

/**
 * Params of the "want to meet here" message: a text and up to three places (as a JSON list of
 * AddressJsonBean), with the question the inviter picked.
 */
public class ChatLocationPhotoBean {

    private String category;
    private String showContent;
    private String addressJsonString;
    private AskQuestionBean askQuestionBean;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getAddressJsonString() {
        return addressJsonString;
    }

    public void setAddressJsonString(String addressJsonString) {
        this.addressJsonString = addressJsonString;
    }

    public AskQuestionBean getAskQuestionBean() {
        return askQuestionBean;
    }

    public void setAskQuestionBean(AskQuestionBean askQuestionBean) {
        this.askQuestionBean = askQuestionBean;
    }

    /**
     * One place: a photo ("photo", with image urls) or a map point ("location", with coordinates);
     * both carry the address text.
     */
    public static class AddressJsonBean {
        private String type;
        private String address;
        private String imgUrl;
        private String imgThumbUrl;
        private String latitude;
        private String longitude;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgThumbUrl() {
            return imgThumbUrl;
        }

        public void setImgThumbUrl(String imgThumbUrl) {
            this.imgThumbUrl = imgThumbUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
