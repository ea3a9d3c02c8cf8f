/*
 * Plain mutable holder for a shop-order message: an order status, product details, buyer contact
 * details, refund details and two long ids. Every getter and setter only reads or writes its own
 * field, with no validation, parsing or derived values, so any checks fall to whoever fills or
 * reads the bean.
 */
package com.britevan.imjmessage.bean;

/**
 * Shop order message (messageType 10).
 */
public class MsgShopOrderBean {
    /**
     * The status is a bare int code; this class neither names nor range-checks its values.
     */
    private int orderStatus;
    private String productImage;
    private String productName;
    /**
     * Quantity and total amount are held as text rather than numbers, so any arithmetic,
     * comparison or currency formatting needs the caller to parse them first.
     */
    private String productNum;
    private String totalAmount;
    private String name;
    private String phoneNum;
    private String address;
    /**
     * Like orderStatus, this is an unchecked int code with no meaning assigned here.
     */
    private int refundType;
    private String refundNotes;
    /**
     * The refund images are one string; this class does not split or parse it into separate
     * entries.
     */
    private String refundNotesImages;
    private String tips;
    private String reason;
    /**
     * The refund time is kept as text, so ordering or date maths needs the caller to parse it.
     */
    private String refundTime;
    /**
     * Both ids default to 0 until set, and 0 is not told apart from an explicit value.
     */
    private long buyerId;
    private long orderId;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundNotes() {
        return refundNotes;
    }

    public void setRefundNotes(String refundNotes) {
        this.refundNotes = refundNotes;
    }

    public String getRefundNotesImages() {
        return refundNotesImages;
    }

    public void setRefundNotesImages(String refundNotesImages) {
        this.refundNotesImages = refundNotesImages;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
