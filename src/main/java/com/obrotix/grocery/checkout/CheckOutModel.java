/*
 * Holds one int and three strings for a checkout row, Imge, Name, Weight and Price, set through
 * the constructor or the matching setters. Values are stored as given, with no checks or defaults.
 */
package com.obrotix.grocery.checkout;

public class CheckOutModel {
    int Imge;
    String Name;
    String Weight;
    String Price;

    public CheckOutModel(int imge, String name, String weight, String price) {
        Imge = imge;
        Name = name;
        Weight = weight;
        Price = price;
    }

    public int getImge() {
        return Imge;
    }

    public void setImge(int imge) {
        Imge = imge;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
