package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * One entry of AppHistoryBean's list; it carries no fields of its own.
 */
public class MyAppInfo implements Serializable {
}
