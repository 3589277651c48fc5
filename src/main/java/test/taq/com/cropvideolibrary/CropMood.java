/*
 * Declares an empty public class with no fields or methods.
 */
package test.taq.com.cropvideolibrary;

public class CropMood {
}
