// Stand-in for Tink's KeyTemplate proto, under the name the code uses (keyset.KeyTemplateData).
package keyset;

public class KeyTemplateData {
    public PrefixType getOutputPrefixType() {
        return PrefixType.TINK;
    }
}
