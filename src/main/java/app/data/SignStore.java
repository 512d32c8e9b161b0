/*
 * Builds a seven-entry sign-in list, stores it as Gson JSON in MMKV, and records which entry comes
 * next. getSignList is the entry point. It either seeds a fresh list or loads the stored one, then
 * rebuilds the list when the last entry is signed and a day has passed since the stored start
 * time. Finally it saves the index of the first unsigned entry. daysBetween and endOfDay supply
 * the day arithmetic, which compares calendar days rather than exact times.
 */
package app.data;

import android.text.TextUtils;

import text.TextHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrevex.asd.bean.SignBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class SignStore {

    public final static String firstKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public final static String signListKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    /**
     * MMKV key under which getSignList saves the index of the first entry whose isCurrentSign is
     * false.
     */
    public final static String currentIndexKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    /**
     * MMKV key for a start timestamp in milliseconds. This class reads it but never writes it, and
     * falls back to the current time, which makes every day difference 0.
     */
    public final static String startTimeKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    // Whole days from the second date to the first, both taken at the end of their day.
    public static int daysBetween(Date early, Date late) {

        Date earlyDate = endOfDay(early);
        Date lateDate = endOfDay(late);

        // Moving both dates to 23:59:59.000 cancels the time of day. For example, day N at 08:00
        // and day N-2 at 22:30 give exactly 2. The result is negative when the first argument is
        // the earlier date.
        return (int) ((earlyDate.getTime() - lateDate.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Returns the same calendar day at 23:59:59.000 in the default time zone, keeping only the
     * year, month and day of the input.
     */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        calendar = Calendar.getInstance();
        calendar.set(year, month, day, 23, 59, 59);
        // Calendar.getInstance carries the current millisecond, which set(...) leaves alone.
        // Clearing it makes two results for the same day equal.
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    public static List<SignBean> getSignList() {
        List<SignBean> signBeanList = new ArrayList<>();
        // Seeds a fresh list when nothing is stored or when more than one day separates now from
        // the start time. A gap of 2 days triggers it and a gap of 1 does not. The new list is
        // saved at once, so later calls decode it instead.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(signListKey, ""))||daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.defaultMMKV().decodeLong(startTimeKey, System.currentTimeMillis()) )) > 1) {
            // Each of the seven entries gets a value from 5000 up to 30000, the flag false, and
            // its list position 0 to 6.
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 5000, false,0));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 6000, false,1));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 10000, false,2));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 15000, false,3));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 20000, false,4));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 25000, false,5));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 30000, false,6));
            String signStr = new Gson().toJson(signBeanList);
            MMKV.defaultMMKV().encode(signListKey, signStr);
        } else {
            String listStr = MMKV.defaultMMKV().decodeString(signListKey);
            // An anonymous TypeToken lets Gson rebuild the stored JSON as SignBean elements.
            signBeanList = new Gson().fromJson(listStr, new TypeToken<List<SignBean>>() {
            }.getType());
        }
        // This needs a non-empty list, because get(size() - 1) throws on an empty stored array.
        // When the last entry reports isCurrentSign and at least one day has passed, the same
        // seven defaults replace the list and are saved. With a 1-day gap this reset can happen
        // even though the seeding check above did not fire.
        if (signBeanList.get(signBeanList.size() - 1).isCurrentSign()&&daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.defaultMMKV().decodeLong(startTimeKey, System.currentTimeMillis() )) ) > 0) {
            signBeanList.clear();
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 5000, false,0));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 6000, false,1));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 10000, false,2));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 15000, false,3));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 20000, false,4));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 25000, false,5));
            signBeanList.add(new SignBean(TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  }), 30000, false,6));
            String signStr = new Gson().toJson(signBeanList);
            MMKV.defaultMMKV().encode(signListKey, signStr);
        }
        // Saves the index of the first entry whose isCurrentSign is false, but only once at least
        // a day has passed since the start time. The break stops later unsigned entries from
        // overwriting it. If no day has passed, or every entry reports true, the stored index is
        // left unchanged.
        for (SignBean bean : signBeanList) {
            if (!bean.isCurrentSign()&&daysBetween(new Date(System.currentTimeMillis()),new Date(MMKV.defaultMMKV().decodeLong(startTimeKey, System.currentTimeMillis() )) ) > 0) {
                int currentIndex = bean.getCurrentIndex();
                MMKV.defaultMMKV().encode(currentIndexKey, currentIndex);
                break;
            }
        }
        return signBeanList;
    }
}
