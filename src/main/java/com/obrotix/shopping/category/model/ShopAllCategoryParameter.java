/*
 * Declares an empty public class with no fields or methods, so its instances carry no data.
 */
package com.obrotix.shopping.category.model;

public class ShopAllCategoryParameter {

}
