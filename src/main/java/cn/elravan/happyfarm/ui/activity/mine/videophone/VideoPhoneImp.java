/*
 * Implements the video phone presenter, and every request follows the same pattern. A call is
 * built through ModelUtils, wrapped by RetrofitClient.ApiSubscribe, and subscribed with an
 * anonymous Observer. In onNext the raw body is parsed into a response bean. A status of zero or
 * above goes to the view's success callback with the bean's data, a negative status goes to the
 * failed callback with the whole bean, and a null bean produces no callback. Errors go to
 * showThrowable. The only shared state is mView from BasePresenter, checked before every callback.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AlipaySignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderResutBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatFirstSignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatSecondSignatureBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class VideoPhoneImp extends BasePresenter<VideoPhoneContract.View>
    implements VideoPhoneContract.Presenter {
  @Inject
  public VideoPhoneImp() {
  }

  @Override
  public void downloadAliyunOssToken() {
    // The Observer's onSubscribe and onComplete are empty. All work happens in onNext and onError.
    RetrofitClient.ApiSubscribe(ModelUtils.downloadAliyunOssToken()).subscribe(new Observer<ResponseBody>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(ResponseBody responseBody) {
        // mView can be null by the time the response arrives. The result is then dropped instead
        // of being delivered.
        if (mView == null) {
          return;
        }
        OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
        // If parsing yields null, neither success nor failure is reported, so the view gets no
        // answer for this request.
        if (bean != null) {
          // Status 0 counts as success, and for example -1 goes to the failure callback.
          if (bean.getStatus() >= 0) {
            mView.downloadAliyunOssTokenSuccess(bean.getData());
          } else {
            mView.downloadAliyunOssTokenFail(bean);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mView == null) {
          return;
        }
        // Transport and parse errors go to the generic throwable handler, not to
        // downloadAliyunOssTokenFail.
        mView.showThrowable(e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  public void addStudentPic(int classId, String pic, String pic_c) {
    // The classId, pic and pic_c values are passed unchanged to ModelUtils.addStudentPic.
    RetrofitClient.ApiSubscribe(ModelUtils.addStudentPic(classId, pic, pic_c)).subscribe(new Observer<ResponseBody>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(ResponseBody responseBody) {
        if (mView == null) {
          return;
        }
        // The response is parsed only as BaseBean because the success callback carries no data,
        // only the status matters.
        BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
        if (bean != null) {
          if (bean.getStatus() >= 0) {
            mView.addStudentPicSuccess();
          } else {
            mView.addStudentPicFail(bean);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mView == null) {
          return;
        }
        mView.showThrowable(e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  public void studentInfo(int classId) {
    // Reads the picture and expiry details for the given class. The view gets the nested Data
    // object, which may be null if the response had none.
    RetrofitClient.ApiSubscribe(ModelUtils.studentInfo(classId)).subscribe(new Observer<ResponseBody>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(ResponseBody responseBody) {
        if (mView == null) {
          return;
        }
        VideoStudentPhoneBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, VideoStudentPhoneBean.class);
        if (bean != null) {
          if (bean.getStatus() >= 0) {
            // getData() is passed through without a null check.
            mView.studentInfoSuccess(bean.getData());
          } else {
            mView.studentInfoFailed(bean);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mView == null) {
          return;
        }
        mView.showThrowable(e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  public void handleAlipayOrderSignature(int type, int productId, int buyCount) {
    // The type, productId and buyCount values go unchanged into the Alipay signature request.
    RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmAlipaySignature(type, productId, buyCount))
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseBody responseBody) {
            if (mView == null) {
              return;
            }
            AlipaySignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AlipaySignatureBean.class);
            if (bean != null) {
              if (bean.getStatus() >= 0) {
                mView.onAlipaySignatureSuccess(bean.getData());
              } else {
                mView.onAlipaySignatureFailed(bean);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView == null) {
              return;
            }
            mView.showThrowable(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void handleWechatPayFirstSignature(int type, int productId, int buyCount) {
    // Same arguments as the Alipay path, but sent to the WeChat first-signature request.
    RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmWechatPayFirstSignature(type, productId, buyCount))
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseBody responseBody) {
            if (mView == null) {
              return;
            }
            WechatFirstSignatureBean bean =
                RetrofitClient.responseBodyToJavaBean(responseBody, WechatFirstSignatureBean.class);
            if (bean != null) {
              if (bean.getStatus() >= 0) {
                mView.onWechatFirstSignatureSuccess(bean.getData());
              } else {
                mView.onWechatFirstSignatureFailed(bean);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView == null) {
              return;
            }
            mView.showThrowable(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void handleWechatPaySecondSignature(String prepayid) {
    // The prepayid argument is captured by the anonymous Observer so it can be returned with the
    // result.
    RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmWechatPaySecondSignature(prepayid))
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseBody responseBody) {
            if (mView == null) {
              return;
            }
            WechatSecondSignatureBean bean =
                RetrofitClient.responseBodyToJavaBean(responseBody, WechatSecondSignatureBean.class);
            if (bean != null) {
              if (bean.getStatus() >= 0) {
                // The prepay id comes from this method's argument, not from the response, so the
                // view can match the signed data to the id it sent.
                mView.onWechatSecondSignatureSuccess(bean.getData(), prepayid);
              } else {
                mView.onWechatSecondSignatureFailed(bean);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView == null) {
              return;
            }
            mView.showThrowable(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void handleOrderPayCheckResult(String out_trade_no) {
    // out_trade_no is the merchant order number of the payment to check.
    RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmPayOrderCheckResult(out_trade_no))
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseBody responseBody) {
            if (mView == null) {
              return;
            }
            OrderResutBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OrderResutBean.class);
            if (bean != null) {
              if (bean.getStatus() >= 0) {
                mView.onOrderPayResultSuccess(bean.getData());
              } else {
                mView.onOrderPayResultFailed(bean);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView == null) {
              return;
            }
            // A failed pay-result query shows the error but does not call onOrderPayResultFailed.
            mView.showThrowable(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
