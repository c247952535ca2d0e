/*
 * A public class with no fields, methods or constructors declared.
 */
package in.ac.brarato.sg;

public class DataBindingInfo {
}
