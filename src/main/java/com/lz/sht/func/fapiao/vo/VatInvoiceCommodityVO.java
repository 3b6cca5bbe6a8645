/*
 * Declares an empty class with no fields or methods.
 */
package com.lz.sht.func.fapiao.vo;

public class VatInvoiceCommodityVO {
	
}
