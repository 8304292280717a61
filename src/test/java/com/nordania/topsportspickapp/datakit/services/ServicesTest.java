/*
 * Calls each backend service of the DataManager singleton directly against a local stub server,
 * with no Android runner, and checks the decoded answers. newUser creates accounts through real
 * signup and login requests, and other services receive the user id in the wrapped form built by
 * token. Failed calls are expected to throw retrofit's HttpException, whose error body errorOf
 * decodes into the server's message. The stub server is started once for the whole class.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.ErrorResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StubServer;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServicesTest {

    /**
     * A single shared instance, so every test goes through the same service objects.
     */
    private static final DataManager data = DataManager.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Services take the user id between fixed digits, e.g. id 7 becomes 1237456.
     */
    private static String token(long userId) {
        return "123" + userId + "456";
    }

    /** Signs up a new user with password "secret1" and logs in; returns the user id. */
    private static long newUser() {
        // nanoTime makes the address different on each call, so every call signs up its own
        // account.
        String email = "user" + System.nanoTime() + "@example.com";
        SessionRequest request = new SessionRequest();
        request.setAction("signup");
        request.setEmail(email);
        // Signup and login carry secret1 between different five-character prefixes and
        // three-character suffixes; only the middle is expected to match.
        request.setPassword("12345secret1678");
        request.setCountry("DK");
        assertTrue(data.getSessionService().doSessionRequest(request).toBlocking().single().isSuccess());
        request = new SessionRequest();
        request.setAction("login");
        request.setEmail(email);
        request.setPassword("abcdesecret1xyz");
        // The login answer supplies the numeric id that token wraps for later calls.
        return data.getSessionService().doSessionRequest(request).toBlocking().single().getUserId();
    }

    private static String errorOf(rx.Observable<?> call) throws Exception {
        try {
            call.toBlocking().single();
        } catch (HttpException e) {
            // The error body is JSON of the ErrorResponse shape; its description holds the same
            // messages the UI tests read from dialogs.
            return new Gson().fromJson(e.response().errorBody().string(), ErrorResponse.class).getErrorDescription();
        }
        // Reached when the call succeeds, so a missing error fails the test; other exception types
        // propagate unchanged.
        throw new AssertionError("no HTTP error");
    }

    @Test
    public void loginChecksThePasswordInsideItsWrappingAndFailuresCarryAnErrorBody() throws Exception {
        long id = newUser();
        assertTrue(id > 1);
        SessionRequest wrong = new SessionRequest();
        wrong.setAction("login");
        wrong.setEmail("demo@example.com");
        // The wrapping matches newUser, but the middle text is not the demo account's password, so
        // login fails with an error body.
        wrong.setPassword("12616yqdp895k083");
        assertEquals("Wrong e-mail or password.", errorOf(data.getSessionService().doSessionRequest(wrong)));
        SessionRequest forgot = new SessionRequest();
        forgot.setAction("forgotpassword");
        forgot.setEmail("nobody@example.com");
        // forgotpassword answers an unknown address with an HTTP error and a known one with
        // success.
        assertEquals("No account uses this e-mail.", errorOf(data.getSessionService().doSessionRequest(forgot)));
        forgot.setEmail("demo@example.com");
        assertTrue(data.getSessionService().doSessionRequest(forgot).toBlocking().single().isSuccess());
    }

    @Test
    public void buyingTipsWithCreditsTakesThemAndRecordsTheOrder() {
        long id = newUser();
        DepositRequest deposit = new DepositRequest();
        deposit.setAction("creditpurchase");
        deposit.setPackageId("1");
        deposit.setTransactionId("PAY-1");
        deposit.setUserId(token(id));
        // Confirming a purchase of credit pack 1 adds 10 credits to the new user.
        assertTrue(data.getCreditService().confirmPayment(deposit).toBlocking().single().isSuccess());
        assertEquals("10", data.getUserService().getUserInfo(token(id)).toBlocking().single().getTotalCredits());

        CheckoutRequest checkout = new CheckoutRequest();
        checkout.setAction("tippurchase");
        checkout.setUserId(token(id));
        checkout.setTipsIds(Arrays.asList("101", "102", "103"));
        // Checkout answers carry a type; this three-tip order does not get type 1, the type the
        // bought order below returns.
        assertEquals(2, data.getSessionService().checkout(checkout).toBlocking().single().getType());
        checkout.setTipsIds(Arrays.asList("101", "103"));
        checkout.setPromoCode("welcome10");
        CheckoutResponse bought = data.getSessionService().checkout(checkout).toBlocking().single();
        assertEquals(1, bought.getType());
        // With the promo code the order cost 10 - 3.25 = 6.75 credits.
        assertEquals("3.25", data.getUserService().getUserInfo(token(id)).toBlocking().single().getTotalCredits());
        // Repeating the same order is answered with type 5 instead of 1.
        assertEquals(5, data.getSessionService().checkout(checkout).toBlocking().single().getType());

        List<Tip> running = data.getTipService().getRunningTips(token(id)).toBlocking().single().getRunningTips();
        // Running tips list the bought ids in order, and the order history holds two entries.
        assertEquals(Arrays.asList("101", "103"), Arrays.asList(running.get(0).getPurchasedTipId(), running.get(1).getPurchasedTipId()));
        assertEquals(2, data.getUserService().getOrderHistory(token(id)).toBlocking().single().getOrderHistories().size());
    }

    @Test
    public void aPromoCodeGivesItsDiscount() {
        SessionRequest request = new SessionRequest();
        request.setAction("check_promocode");
        request.setAmount("9.5");
        request.setPromoCode("HALF");
        // HALF takes half of the amount sent: 9.5 gives a discount of 4.75.
        assertEquals("4.75", data.getSessionService().applyCoupon(request).toBlocking().single().getDiscount());
    }

    @Test
    public void editProfileAndChangePasswordChangeTheUser() throws Exception {
        long id = newUser();
        EditProfileRequest edit = new EditProfileRequest();
        edit.setAction("editprofile");
        edit.setUserId(token(id));
        edit.setFirstName("Ida");
        edit.setCity("Aarhus");
        assertTrue(data.getUserService().editProfile(edit).toBlocking().single().isSuccess());
        // The edited city is read back through the user performance call.
        assertEquals("Aarhus", data.getUserService().getUserPerformance(token(id)).toBlocking().single().getCity());

        PasswordChangeRequest change = new PasswordChangeRequest();
        change.setAction("changepassword");
        change.setUserId(token(id));
        change.setOldPassword("wrong12");
        change.setNewPassword("newsecret");
        assertEquals("Your old password is wrong.", errorOf(data.getUserService().changePassword(change)));
        change.setOldPassword("secret1");
        // The setter wraps the new password: dropping five leading and three trailing characters
        // gives back the plain value, as with the login wrapping.
        assertEquals("newsecret", change.getNewPassword().substring(5, change.getNewPassword().length() - 3));
        assertTrue(data.getUserService().changePassword(change).toBlocking().single().isSuccess());
        // The stub rejects one version string and accepts the other.
        assertFalse(data.getUserService().checkVersion("1.0.11").toBlocking().single().isSuccess());
        assertTrue(data.getUserService().checkVersion("1.0.10").toBlocking().single().isSuccess());
    }

    @Test
    public void followingChangesTheFollowedTipsters() {
        long id = newUser();
        // Status 1 follows tipster 3 and status 0 unfollows, so the followed list goes from [3] to
        // empty.
        assertTrue(data.getTipsterService().changeTipsterFollowStatus(token(id), 3L, 1).toBlocking().single().isSuccess());
        assertEquals(Arrays.asList(3L), data.getTipsterService().getFollowedTipsterIds(token(id)).toBlocking().single());
        data.getTipsterService().changeTipsterFollowStatus(token(id), 3L, 0).toBlocking().single();
        assertTrue(data.getTipsterService().getFollowedTipsterIds(token(id)).toBlocking().single().isEmpty());

        // Null filters return the stub's full tipster map, keyed by id as a string.
        Map<String, Tipster> tipsters = data.getTipsterService().getTipsters(null, null).toBlocking().single();
        assertEquals("WLW", tipsters.get("1").getRecentResult());
        // A date filter changes the totals returned for the same tipster.
        assertEquals("1", data.getTipsterService().getTipsters("2024-05-10", null).toBlocking().single().get("1").getTotalTips());
        // The id is given in token(1)'s form; the match result holds the outcome and the score on
        // two lines.
        List<TipsterTrackRecord> record = data.getTipsterService().getTipsterTrackRecord("1231456", null, null).toBlocking().single();
        assertEquals("Won\n3-1", record.get(0).getMatchResult());
    }

    @Test
    public void tipsResultsAndListsComeFromTheData() {
        // These calls need no new user and read the stub's fixed data.
        List<Tip> today = data.getTipService().getTodayTips().toBlocking().single();
        assertEquals("Anna Berg", today.get(0).getTipsterName());
        assertEquals(2, data.getTipService().getMyResults(token(1), "2024-05-05", null).toBlocking().single().getResults().size());
        assertEquals("10", data.getCreditService().getCreditPackage().toBlocking().single().get(0).getAmount());
        assertEquals("live-client-id", data.getPaymentStatusService().getPaymentStatus().toBlocking().single().get(0).getPayPayLiveClientId());
        assertEquals(3, data.getFaqService().getFAQ().toBlocking().single().size());
    }

    @Test
    public void contactPushTokenAndDeviceIdCallsAreKept() {
        // Calls that only send data are checked just for their success flag or status.
        assertTrue(data.getContactService().sendMessage("Ida", "ida@example.com", "+4511223344", "Hello").toBlocking().single().isSuccess());
        assertEquals("1", data.getDataTokenService().togglePushMessages("fcm-token", 1, 1).toBlocking().single().getStatus());
        assertTrue(data.getDataTokenService().sendDeviceId("ad-id", 1, token(1)).toBlocking().single().isSuccess());
    }
}
