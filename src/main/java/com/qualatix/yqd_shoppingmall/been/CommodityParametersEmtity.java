/*
 * Mutable holder for one item's parameters: specification, ct, assistant size, neatness, color,
 * cut, prize, commission, message and stock, all as Strings, plus an int type. It can be filled
 * all at once by the ten-argument constructor. It can also be filled piece by piece through
 * setters, starting from the empty constructor.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommodityParametersEmtity {

    private String message;
    /**
     * Stored as text, like stock and commission, so any sum or comparison must parse it first.
     */
    private String prize;
    private String stock;
    private String commission;
    private String ct;
    private String assistantSize;
    private String cut;
    private String specification;
    private String neatness;
    private String color;
    /**
     * The only non-String field. Only setType changes it, since neither constructor assigns it.
     */
    private int type;

    /**
     * Leaves every String null and type 0, for callers that fill fields one by one.
     */
    public CommodityParametersEmtity() {
    }

    /**
     * Takes ten Strings in an order unlike the field order, with specification first and stock
     * last, so a positional mistake compiles silently. type is not among them and stays 0.
     */
    public CommodityParametersEmtity(String specification, String ct, String assistantSize, String neatness, String color, String cut, String prize, String commission, String message, String stock) {
        this.specification = specification;
        this.ct = ct;
        this.assistantSize = assistantSize;
        this.neatness = neatness;
        this.color = color;
        this.cut = cut;
        this.prize = prize;
        this.commission = commission;
        this.message = message;
        this.stock = stock;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getAssistantSize() {
        return assistantSize;
    }

    public void setAssistantSize(String assistantSize) {
        this.assistantSize = assistantSize;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getNeatness() {
        return neatness;
    }

    public void setNeatness(String neatness) {
        this.neatness = neatness;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
