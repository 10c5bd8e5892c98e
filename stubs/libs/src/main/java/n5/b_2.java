// Stand-in for the image slider's SliderAnimations (com.smarteist.autoimageslider), under the shrunk name n5.b_2 the code uses.
package n5;

public enum b_2 {
    SIMPLETRANSFORMATION
}
