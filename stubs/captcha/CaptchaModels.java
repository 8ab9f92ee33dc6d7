// Stand-in for the captcha models of the PayPal auth SDK (captcha.CaptchaModels), which
// app/captcha/CaptchaChallengeData.kt pairs with its query parameters. Nothing reads a member of a
// challenge, so the stand-in is only the type.
package captcha;

public final class CaptchaModels {

    private CaptchaModels() {
    }

    /** A captcha challenge the SDK asks the user to solve. */
    public static final class Challenge {
    }
}
