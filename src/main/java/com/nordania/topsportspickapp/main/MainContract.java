package com.nordania.topsportspickapp.main;

import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.UserInfo;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void onVersionChecked(SimpleResponse response);

        void persistTipsters(List<Tipster> tipsters);

        void persistFollowedTipsterIds(List<Long> ids);

        void persistCreditPackage(List<CreditPack> creditPacks);

        void persistPaymentStatus(PaymentStatus paymentStatus);

        void persistUserInfo(UserInfo userInfo);
    }

    interface Presenter extends BasePresenter {
        void checkVersion(String version);

        void getTipsters();

        void getFollowedTipsterIds(String userId);

        void getCreditPackage();

        void getPaymentStatus();

        void setDataToken(String token, int subscribe, int devicePlatform);

        void getUserInfo(String userId);
    }
}
