/*
 * Request for receiving a prize entity: an id plus a nested address. The caller builds an
 * AddressDtoDTO, fills it through its setters and attaches it with setAddressDto. The address
 * stays null if that step is skipped.
 */
package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/user/prize/receive/entity.
 */
public class UserPrizeReceiveEntityModel {

    private AddressDtoDTO addressDto;
    private String id;

    public void setAddressDto(AddressDtoDTO addressDto) {
        this.addressDto = addressDto;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Four String fields with setters only, none of them checked or formatted by this class.
     */
    public static class AddressDtoDTO {

        private String area;
        private String detailAddress;
        private String phone;
        private String recipientName;

        public void setArea(String area) {
            this.area = area;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }
    }
}
