/*
 * Checks that ProfitListAdapter keeps its own copy of the rows it is given. After setRanks with a
 * six-entry list, a later addRanks and a second setRanks leave the caller's list at six entries.
 * Six entries give four items and a later four-entry board gives two.
 */
package com.britevan.ranking;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.adapter.ProfitListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The board adapter keeps its own rows: a later board or page leaves the caller's list alone. */
@RunWith(RobolectricTestRunner.class)
public class ProfitListAdapterTest {

    /**
     * Builds n ranks with userIds 0 to n-1 and every other field left at its default.
     */
    private static List<RanksDto> ranks(int n) {
        List<RanksDto> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            RanksDto dto = new RanksDto();
            dto.userId = i;
            list.add(dto);
        }
        return list;
    }

    @Test
    public void laterBoardsDoNotTouchTheFirstCallersList() {
        ProfitListAdapter adapter = new ProfitListAdapter(RuntimeEnvironment.getApplication());
        List<RanksDto> first = ranks(6);
        adapter.setRanks(first);
        assertEquals(1 + 3, adapter.getItemCount());

        adapter.addRanks(ranks(2));
        adapter.setRanks(ranks(4));

        // The two rows from addRanks were not appended to the caller's list.
        assertEquals(6, first.size());
        // The count reflects only the last board of four entries, not the six plus two that came
        // before.
        assertEquals(1 + 1, adapter.getItemCount());
    }
}
