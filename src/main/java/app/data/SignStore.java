package app.data;

import android.text.TextUtils;

import app.text.AppUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrevex.asd.bean.SignBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class SignStore {

    public final static String firstKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public final static String signListKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public final static String currentIndexKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public final static String startTimeKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    // Whole days from the second date to the first, both taken at the end of their day.
    public static int daysBetween(Date early, Date late) {

        Date earlyDate = endOfDay(early);
        Date lateDate = endOfDay(late);

        return (int) ((earlyDate.getTime() - lateDate.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        calendar = Calendar.getInstance();
        calendar.set(year, month, day, 23, 59, 59);

        return calendar.getTime();
    }

    public static List<SignBean> getSignList() {
        List<SignBean> signBeanList = new ArrayList<>();
        if (TextUtils.isEmpty(MMKV.oO00O0oo0o0ooO0ooooo0().oo000OOOO0OOOoo0Ooo(signListKey, ""))||daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.oO00O0oo0o0ooO0ooooo0().ooo0OO00OO0oOoO0oOO0(startTimeKey, System.currentTimeMillis()) )) > 1) {
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 5000, false,0));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 6000, false,1));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 10000, false,2));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 15000, false,3));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 20000, false,4));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 25000, false,5));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 30000, false,6));
            String signStr = new Gson().toJson(signBeanList);
            MMKV.oO00O0oo0o0ooO0ooooo0().ooOoO0Oo0O00O000OO(signListKey, signStr);
        } else {
            String listStr = MMKV.oO00O0oo0o0ooO0ooooo0().oO0o0Oo0O0o0o000oO0(signListKey);
            signBeanList = new Gson().fromJson(listStr, new TypeToken<List<SignBean>>() {
            }.getType());
        }
        if (signBeanList.get(signBeanList.size() - 1).isCurrentSign()&&daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.oO00O0oo0o0ooO0ooooo0().ooo0OO00OO0oOoO0oOO0(startTimeKey, System.currentTimeMillis() )) ) > 0) {
            signBeanList.clear();
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 5000, false,0));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 6000, false,1));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 10000, false,2));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 15000, false,3));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 20000, false,4));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 25000, false,5));
            signBeanList.add(new SignBean(AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  }), 30000, false,6));
            String signStr = new Gson().toJson(signBeanList);
            MMKV.oO00O0oo0o0ooO0ooooo0().ooOoO0Oo0O00O000OO(signListKey, signStr);
        }
        for (SignBean bean : signBeanList) {
            if (!bean.isCurrentSign()&&daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.oO00O0oo0o0ooO0ooooo0().ooo0OO00OO0oOoO0oOO0(startTimeKey, System.currentTimeMillis() )) ) > 0) {
                int currentIndex = bean.getCurrentIndex();
                MMKV.oO00O0oo0o0ooO0ooooo0().oOOOoOoooOOOo00O0( currentIndex,currentIndexKey);
                break;
            }
        }
        return signBeanList;
    }
}
