/*
 * Exercises the boss wallet and the agent revenue screens under Robolectric against the in-process
 * backend, asserting both on-screen text and the rows each action writes. Most owner tests start
 * from wallet(), which opens the wallet through the trading center and waits for the integer part
 * of the balance to load. The two payment-password tests share verifiedBySms(), and the
 * revenue-list test reads fragment pages through page() and shown(). The backend starts once for
 * the class and is reset before every test, so fixed indexes and counts, such as the three seeded
 * withdrawals, hold in each test.
 */
package com.qualatix.yqd_shoppingmall.shop;

import com.qualatix.yqd_shoppingmall.testsupport.Shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.clickInDialog;
import static com.qualatix.yqd_shoppingmall.shop.Screens.follow;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.shows;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static com.qualatix.yqd_shoppingmall.shop.Screens.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AgreeToWithdrawActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossWalletActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommissionRewardActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PresentRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RevenueActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RevenueSecondaryActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetDiscountActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetPasswordActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SetPswSecondActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.WithdrawSpActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalAccountActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalsActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The boss's wallet: balance, withdrawing, records, the payment password, staff withdrawals, discount. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs once before any test in the class; all tests share this backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void reset() {
        // Resetting before each test restores the seeded rows, which the fixed index get(3) and
        // the count of 3 in the withdrawal tests depend on.
        Backend.reset();
    }

    /** The owner's trading center: its 财务管理 opens the wallet. */
    private static BossWalletActivity wallet() {
        // Opened from the owner's 财务管理 entry.
        BossWalletActivity wallet = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_moneyManafer, BossWalletActivity.class);
        // The balance arrives asynchronously; "1234" is only the integer part, and waiting for it
        // lets callers read the rest of the wallet at once.
        await(() -> text(wallet, R.id.tv_balance).equals("1234"));
        return wallet;
    }

    @Test
    public void walletShowsTheBalanceAndPendingApprovals() {
        BossWalletActivity wallet = wallet();
        // The fraction is shown apart from the integer: the seeded balance 1234.56 splits into
        // "1234" in tv_balance and ".56" in tv_ddbalance, while the withdraw screen shows the
        // whole 1234.56.
        assertEquals(".56", text(wallet, R.id.tv_ddbalance));
        // iv2 carries the count of pending staff approvals, 1 for the single seeded request, and
        // is shown while iv1 stays hidden.
        await(() -> text(wallet, R.id.iv2).equals("1"));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.iv2).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.iv1).getVisibility());
        Shown.shown(wallet.findViewById(R.id.btn_Withdraw)).performClick();
        WithdrawalsActivity withdraw = follow(wallet, WithdrawalsActivity.class);
        assertEquals("当前账户可提现金额1234.56元", text(withdraw, R.id.tv_payAtation));
        // The withdraw screen pre-fills the amount field with the full available amount.
        assertEquals("1234.56", text(withdraw, R.id.et_monkey));
    }

    @Test
    public void wholeNumberBalanceIsShown() {
        // Changes the seeded shop row in place before the wallet loads, so the balance 800 has no
        // fraction and tv_ddbalance stays empty.
        Backend.rows("shop_msgs").get(0).put("merchant_money", "800");
        BossWalletActivity wallet = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_moneyManafer, BossWalletActivity.class);
        await(() -> text(wallet, R.id.tv_balance).equals("800"));
        assertEquals("", text(wallet, R.id.tv_ddbalance));
    }

    @Test
    public void withdrawChecksTheAmountThenThePayPassword() {
        BossWalletActivity wallet = wallet();
        Shown.shown(wallet.findViewById(R.id.btn_Withdraw)).performClick();
        WithdrawalsActivity withdraw = follow(wallet, WithdrawalsActivity.class);
        EditText amount = (EditText) withdraw.findViewById(R.id.et_monkey);
        Shown.shown(amount).setText("2000");
        Shown.shown(withdraw.findViewById(R.id.btn_withdrawals)).performClick();
        // 2000 exceeds the 1234.56 available, so a toast refuses it and the password panel stays
        // hidden.
        assertEquals("输入金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, withdraw.findViewById(R.id.rl_inputPsw).getVisibility());
        assertFalse(withdraw.findViewById(R.id.ppe_InputPsw).isShown());

        Shown.shown(amount).setText("100");
        Shown.shown(withdraw.findViewById(R.id.btn_withdrawals)).performClick();
        // The valid amount 100 opens the password panel, showing the amount as ¥100 with no
        // decimals.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.rl_inputPsw).getVisibility());
        assertTrue(withdraw.findViewById(R.id.ppe_InputPsw).isShown());
        assertEquals("¥100", text(withdraw, R.id.tv_payMoney));
        // Typing all six digits submits on its own; no button is pressed before the success toast.
        typePassword(withdraw.findViewById(R.id.ppe_InputPsw), "123456");
        awaitToast("提现申请成功");
        assertTrue(withdraw.isFinishing());
        // Index 3: after reset the table holds three seeded withdrawals, so the new request is the
        // fourth row; its tx_state starts at "0", and approving a staff request sets it to 1, as
        // approveAStaffWithdrawal shows.
        Map<String, Object> row = Backend.rows("withdrawals").get(3);
        assertEquals("100", row.get("money"));
        assertEquals("1", row.get("shop_id"));
        assertEquals("0", row.get("tx_state"));
    }

    @Test
    public void aLoneDecimalPointIsAskedAgain() {
        BossWalletActivity wallet = wallet();
        Shown.shown(wallet.findViewById(R.id.btn_Withdraw)).performClick();
        WithdrawalsActivity withdraw = follow(wallet, WithdrawalsActivity.class);
        // A lone "." counts as no amount: it gets the 请输入提现金额 prompt rather than the over-limit
        // one, and the password panel stays hidden.
        Shown.shown((EditText) withdraw.findViewById(R.id.et_monkey)).setText(".");
        Shown.shown(withdraw.findViewById(R.id.btn_withdrawals)).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, withdraw.findViewById(R.id.rl_inputPsw).getVisibility());
    }

    @Test
    public void withdrawalRecordsOfTheShop() {
        BossWalletActivity wallet = wallet();
        Shown.shown(wallet.findViewById(R.id.tv_jilu)).performClick();
        WithdrawalRecordActivity records = follow(wallet, WithdrawalRecordActivity.class);
        // The shop's own seeded withdrawal of ¥500.00 shows with 提现成功; waiting for it first covers
        // the asynchronous load.
        await(() -> shows(records, "¥500.00"));
        assertTrue(shows(records, "提现成功"));
        assertTrue(!shows(records, "¥300.00"));    // a staff request is not the shop's own withdrawal
    }

    @Test
    public void setThePaymentPasswordBySms() {
        SetPswSecondActivity twice = verifiedBySms();
        // The first entry and click move the screen to the repeat prompt; the second entry and
        // click submit, and the backend stores the password against the owner's phone 13800000001.
        typePassword(twice.findViewById(R.id.ppe_pwd), "654321");
        Shown.shown(twice.findViewById(R.id.btn_setPsw2)).performClick();
        assertEquals("请再次输入支付密码", text(twice, R.id.tv_setPswPrompt));
        typePassword(twice.findViewById(R.id.ppe_pwd2), "654321");
        Shown.shown(twice.findViewById(R.id.btn_setPsw2)).performClick();
        awaitToast("密码设置成功！");
        assertEquals("654321", row("pay_passwords", "phone", "13800000001").get("password"));
    }

    @Test
    public void aPaymentPasswordTheServerRefusesIsNotMarkedSet() {
        SetPswSecondActivity twice = verifiedBySms();
        typePassword(twice.findViewById(R.id.ppe_pwd), "654321");
        Shown.shown(twice.findViewById(R.id.btn_setPsw2)).performClick();
        typePassword(twice.findViewById(R.id.ppe_pwd2), "654321");
        Backend.rows("sms_codes").clear();   // the code has run out meanwhile
        Shown.shown(twice.findViewById(R.id.btn_setPsw2)).performClick();
        // When the backend refuses, the locally stored user info must keep isVerifyPsw false.
        awaitToast("设置失败！");
        assertFalse(SPEngine.getSPEngine().getUserInfo().isVerifyPsw());
    }

    /** 钱包 › 设置支付密码: the SMS code sent to the owner's phone opens the password screen. */
    private static SetPswSecondActivity verifiedBySms() {
        BossWalletActivity wallet = wallet();
        // The wallet's title-bar action opens SMS verification, which shows the owner's phone
        // masked as 138****0001.
        Shown.shown(wallet.findViewById(R.id.tv_title_right)).performClick();
        SetPasswordActivity sms = follow(wallet, SetPasswordActivity.class);
        assertEquals("138****0001", text(sms, R.id.tv_phoneNumSetPsw));
        Shown.shown(sms.findViewById(R.id.btn_getCodeSetPassword)).performClick();
        // Waits until the backend has stored a code before typing 1234, the code these tests
        // expect to pass; the payout-account test shows 9999 being refused.
        await(() -> !Backend.rows("sms_codes").isEmpty());
        Shown.shown((EditText) sms.findViewById(R.id.et_setPassword)).setText("1234");
        Shown.shown(sms.findViewById(R.id.btn_setPsw)).performClick();
        awaitToast("验证成功！");
        return follow(sms, SetPswSecondActivity.class);
    }

    @Test
    public void approveAStaffWithdrawal() {
        BossWalletActivity wallet = wallet();
        Shown.shown(wallet.findViewById(R.id.tv_withdraw)).performClick();
        // The approvals list holds exactly one pending staff request, 李店员 for ¥300.00; ib_ty on
        // that row opens the approval screen.
        WithdrawSpActivity approvals = follow(wallet, WithdrawSpActivity.class);
        RecyclerView list = (RecyclerView) approvals.findViewById(R.id.rv_withdraw);
        await(() -> list.getChildCount() == 1);
        assertTrue(shows(approvals, "李店员"));
        assertTrue(shows(approvals, "¥300.00"));
        Shown.shown(list.getChildAt(0).findViewById(R.id.ib_ty)).performClick();
        AgreeToWithdrawActivity agree = follow(approvals, AgreeToWithdrawActivity.class);
        // Unlike the withdraw screen, this password field does not submit alone; btn_psw sends it.
        typePassword(agree.findViewById(R.id.ppe_pwd), "123456");
        Shown.shown(agree.findViewById(R.id.btn_psw)).performClick();
        awaitToast("提现审批成功");
        // The row is found by the Integer id 1, and String.valueOf lets a numeric or a text
        // tx_state compare equal to "1".
        assertEquals("1", String.valueOf(row("withdrawals", "id", 1).get("tx_state")));
    }

    @Test
    public void setTheInStoreDiscount() {
        // the owner's trading center: its reward-settings entry opens the commission rewards
        CommissionRewardActivity rewards = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_awardsetting, CommissionRewardActivity.class);
        // The rewards screen loads the shop's 9.5 discount, a ¥5.00 store reward and a 10% rate.
        await(() -> text(rewards, R.id.tv_discount).equals("9.5折"));
        assertEquals("¥5.00", text(rewards, R.id.tv_DaoMonkey));
        assertEquals("10%", text(rewards, R.id.tv_twoMonkey));
        Shown.shown(rewards.findViewById(R.id.tv_setDiscount)).performClick();
        SetDiscountActivity discount = follow(rewards, SetDiscountActivity.class);
        // The discount editor opens with the current 9.5 discount; checking the third preset hides
        // the custom amount field.
        assertEquals("到店消费享9.5折", text(discount, R.id.id_editor_detail));
        Shown.shown((CheckBox) discount.findViewById(R.id.cb_cycle3)).setChecked(true);
        assertFalse(discount.findViewById(R.id.et_setAmount).isShown());   // a preset asks for no custom amount
        Shown.shown(discount.findViewById(R.id.btn_setAmount)).performClick();
        awaitToast("设置成功");
        // Saving that preset stores 9.7 as merchant_discount in the row of shop 1.
        assertEquals("9.7", row("shop_msgs", "shop_id", "1").get("merchant_discount"));
    }

    @Test
    public void setThePayoutAccountWithAnSmsCode() {
        BossWalletActivity wallet = wallet();
        Shown.shown(wallet.findViewById(R.id.btn_Withdraw)).performClick();
        WithdrawalsActivity withdraw = follow(wallet, WithdrawalsActivity.class);
        Shown.shown(withdraw.findViewById(R.id.rl_goSetAliNum)).performClick();
        WithdrawalAccountActivity account = follow(withdraw, WithdrawalAccountActivity.class);
        // The phone field holds the owner's full number, unlike the masked form on the password
        // screen.
        assertEquals("13800000001", text(account, R.id.et_phoneNum));
        Shown.shown(account.findViewById(R.id.btn_send_bandingAlipay)).performClick();
        await(() -> !Backend.rows("sms_codes").isEmpty());
        Shown.shown((EditText) account.findViewById(R.id.et_aliNum)).setText("wang@example.com");
        Shown.shown((EditText) account.findViewById(R.id.et_verificationCode)).setText("9999");
        Shown.shown(account.findViewById(R.id.btn_complete)).performClick();
        // A wrong code is refused by toast and the screen stays open, so the same fields can be
        // retyped.
        awaitToast("验证码不正确");
        Shown.shown((EditText) account.findViewById(R.id.et_verificationCode)).setText("1234");
        Shown.shown(account.findViewById(R.id.btn_complete)).performClick();
        awaitToast("设置成功！");
        // With code 1234 the account is saved into the alipay_account column of the users row with
        // user_id 1.
        assertEquals("wang@example.com", row("users", "user_id", 1).get("alipay_account"));
    }

    @Test
    public void staffRevenueAndTheTrialGateOnWithdrawal() {
        // the agent's trading center: its 财务管理 opens the revenue page
        RevenueActivity revenue = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_money_manafer, RevenueActivity.class);
        // approved: commission 200.00, referral 120.00, store reward 5.00; less the 300.00 asked (the refused 100.00 is back)
        await(() -> text(revenue, R.id.tv_available_assets).equals("25.00"));
        // nothing sets the trial flag, so the gate answers every account as written
        Shown.shown(revenue.findViewById(R.id.rl_goWithdrawals)).performClick();
        assertEquals("您是体验号，该功能暂不支持。。", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any screen starts: there is no next activity, and the
        // withdrawals table keeps its three seeded rows.
        assertEquals(null, Screens.next(revenue));
        assertEquals(3, Backend.rows("withdrawals").size());
    }

    @Test
    public void staffRevenueListsAndWithdrawalRecords() {
        RevenueActivity revenue = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_money_manafer, RevenueActivity.class);
        Shown.shown(revenue.findViewById(R.id.rl_goProfitSharing)).performClick();
        RevenueSecondaryActivity shares = follow(revenue, RevenueSecondaryActivity.class);
        // Each state has its own fragment page; SN1001 appears only under state 3, and SN1005
        // under state 2.
        await(() -> Screens.find(page(shares, 3), "SN1001") != null);    // 已拒绝
        await(() -> Screens.find(page(shares, 2), "SN1005") != null);    // 已审核: the commission of that order
        // On the state 2 page, tv_userphone holds ¥1200.00 and tv_staff_name the staff member.
        assertEquals("¥1200.00", shown(page(shares, 2), R.id.tv_userphone));
        assertEquals("李店员", shown(page(shares, 2), R.id.tv_staff_name));
        assertEquals(null, Screens.find(page(shares, 2), "SN1001"));

        Shown.shown(revenue.findViewById(R.id.rl_goReward)).performClick();
        RevenueSecondaryActivity referrals = follow(revenue, RevenueSecondaryActivity.class);
        // The referral page lists two amounts for order SN1002: ¥150.00 for 张三 and ¥120.00 for
        // 李店员, the referral figure included in the agent's available assets.
        await(() -> Screens.find(page(referrals, 2), "SN1002") != null);
        assertEquals("张三", shown(page(referrals, 2), R.id.tv_staff_name2));
        assertEquals("¥150.00", shown(page(referrals, 2), R.id.tv_returnmoney2));
        assertEquals("李店员", shown(page(referrals, 2), R.id.tv_staff_name3));
        assertEquals("¥120.00", shown(page(referrals, 2), R.id.tv_returnmoney3));

        Shown.shown(revenue.findViewById(R.id.rl_goOutstandingIncome)).performClick();
        RevenueSecondaryActivity store = follow(revenue, RevenueSecondaryActivity.class);
        // The store-reward page lists its entry under state 1, found by its timestamp, with the
        // ¥5.00 reward for 张三.
        await(() -> Screens.find(page(store, 1), "2020-01-05 11:00:00") != null);
        assertEquals("张三", shown(page(store, 1), R.id.tv_staff_name));
        assertEquals("¥5.00", shown(page(store, 1), R.id.tv_returnmoney));

        // The revenue title-bar action opens this user's own records: the ¥300.00 request still
        // pending and the ¥100.00 one refused.
        Shown.shown(revenue.findViewById(R.id.tv_title_right)).performClick();
        PresentRecordActivity records = follow(revenue, PresentRecordActivity.class);
        await(() -> shows(records, "¥300.00") && shows(records, "¥100.00"));
        assertTrue(shows(records, "提现申请中") && shows(records, "拒绝提现"));
        assertTrue(!shows(records, "¥500.00"));    // the shop's own withdrawal is not this user's
    }

    /** The page of a revenue list for one review state (1 待审核, 2 已审核, 3 已拒绝). */
    private static View page(RevenueSecondaryActivity list, int state) {
        // Matches a fragment by its int argument "type" and requires that its view exists;
        // fragments without arguments are skipped.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == state && f.getView() != null) {
                return f.getView();
            }
        }
        return null;    // not made yet
    }

    /**
     * Reads the text of a view on a fragment page; the id must name a TextView on that page, or
     * the cast or the call fails with an exception.
     */
    private static String shown(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
