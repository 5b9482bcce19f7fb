package com.lannenex.mianfei.bean;

/**
 * One column of a PhoneAttributeBean; it carries no fields of its own.
 */
public class PhoneAttributeColumnBean {
}
