/*
 * Implementers receive each of the four answers as a separate call with no arguments.
 */
package base;

/**
 * Answers of the agreement dialog: agree, cancel, or open the terms / privacy pages.
 */
public interface AgreementListener {
    void onAgree();

    void onCancel();

    void onTermsClick();

    void onPrivacyClick();
}
