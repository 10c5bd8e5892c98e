// Stand-in for Tink's PrimitiveWrapper, under the name the code uses (primitives.Wrapper).
package primitives;

public interface Wrapper {
    Class getInputClass();

    Object wrap(crypto.PrimitiveCollection set) throws java.security.GeneralSecurityException;
}
