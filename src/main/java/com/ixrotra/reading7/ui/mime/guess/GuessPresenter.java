/*
 * Downloads the quiz questions in two requests and hands them to the view. loadData asks for the
 * address of the data and, when the reply code is 10000, passes the returned data as a string to
 * loadGuessList. Any other code shows the server message, or a default toast when that message is
 * empty. loadGuessList reads the "datas" array and turns each map into a GuessEntity with a
 * category number taken from its type text. It then calls view.onListData once with the whole
 * list.
 */
package com.ixrotra.reading7.ui.mime.guess;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ResponseThrowable;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.reading7.entitys.GuessEntity;
import com.ixrotra.reading7.entitys.VtbBaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GuessPresenter extends BasePresenter<GuessCallback> implements GuessDataSource {

    private Context context;

    public GuessPresenter(Context mContext, GuessCallback view) {
        super(view);
        this.context = mContext;
    }

    @Override
    public void loadData() {
        // The first request returns the address of the question data
        subscribe(apiService.request("http://resource.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID"), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The body arrives as a generic object, so it is written to JSON and parsed again
                // to read it as VtbBaseResult.
                String toJson = gson.toJson(data);
                VtbBaseResult result = gson.fromJson(toJson, VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    // The data field is taken through toString as the address of the question
                    // file.
                    loadGuessList(result.getData().toString());
                } else {
                    ToastUtil.show(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }

            @Override
            public void onError(ResponseThrowable exception) {
                super.onError(exception);
            }
        });
    }

    public void loadGuessList(String url) {
        subscribe(apiService.request(url), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // A response that is not a map, or has no "datas" key, shows the failure toast.
                if (data instanceof LinkedTreeMap) {
                    LinkedTreeMap map = (LinkedTreeMap) data;
                    if (map.containsKey("datas")) {
                        List<GuessEntity> totalData = new ArrayList<>();
                        // Field values are cast directly: image, type, question and answer must be
                        // strings or null, and options a list of strings.
                        List<Map> datas = (List<Map>) map.get("datas");
                        for (Map d : datas) {
                            GuessEntity entity = new GuessEntity();
                            // Category rule: a missing type gives 1, a type containing the first
                            // keyword gives 0, and one containing the second gives 2; any other
                            // text leaves typenum as GuessEntity's default.
                            if (Objects.isNull(d.get("type"))) {
                                entity.setTypenum(1);
                            }
                            if (Objects.nonNull(d.get("type"))) {
                                if (d.get("type").toString().contains("武侠")) {
                                    entity.setTypenum(0);
                                } else if (d.get("type").toString().contains("小说")) {
                                    entity.setTypenum(2);
                                }
                            }
                            entity.setImage((String) d.get("image"));
                            entity.setType((String) d.get("type"));
                            entity.setQuestion((String) d.get("question"));
                            entity.setAnswer((String) d.get("answer"));
                            entity.setOptions((List<String>) d.get("options"));
                            totalData.add(entity);
                        }
                        // Every entry is passed on, including ones with missing fields; an empty
                        // datas array still calls back with an empty list.
                        view.onListData(totalData);
                        return;
                    }
                }
                ToastUtil.show("数据请求失败,请重新打开app");
            }

            @Override
            public void onError(ResponseThrowable exception) {
                super.onError(exception);
            }
        });
    }
}
