/**
 * Replaces the static layouts table with a fixed array of three-int rows, chosen by
 * GameCanvas.stage and the wave number passed to loadLayout. Stages 0 and 1 each hold fifteen
 * tables picked by wave % 15, and stage 2 holds ten picked by wave % 10, so tables repeat
 * cyclically as waves rise. Across all 40 tables the rows use seventeen distinct first values,
 * second values from 13 to 235 and third values from 121 to 304. layouts is null until the first
 * call, and it stays null after a call whose stage or remainder matches no table.
 */
final class WaveLayouts
{

    /**
     * Rows of the most recently loaded table, each an int[3]. Every call builds the table with a
     * fresh array expression, so edits to a row do not carry into a later load of the same wave.
     */
    static int layouts[][];

    /**
     * Does nothing; loadLayout and layouts are static and need no instance.
     */
    WaveLayouts()
    {
    }

    /**
     * Takes only the wave; the stage is read from the static GameCanvas.stage, so that must hold
     * the wanted stage first. The ifs are independent rather than else-if, but each compares
     * against a different remainder, so at most one assignment runs. Example: stage 0, wave 17
     * gives 17 % 15 = 2 and selects the twelve-row table.
     */
    static void loadLayout(int wave)
    {
		DEBUG.D();
        // Clearing the field before the collector is requested means the old rows are no longer
        // reachable through it when the new table is allocated. It is also what leaves layouts
        // null when nothing below matches.
        layouts = null;
        // This is only a request; the new table is allocated right after, whether or not a
        // collection has happened.
        System.gc();
        // Any stage other than 0, 1 or 2 leaves the switch with layouts still null. A negative
        // wave also matches no branch, because Java's % keeps the dividend's sign: wave -1 gives
        // -1 % 15 = -1.
        switch(GameCanvas.stage)
        {
        // Fifteen tables, one for each remainder 0 to 14, so every non-negative wave gets one.
        // They hold between 11 and 24 rows.
        case 0:
            // Selected for waves 0, 15, 30 and so on. It has thirteen rows: six lead with 0, two
            // with 9, and one each with 17, 6, 27, 28 and 29. Third values run from 139 to 281.
            if(wave % 15 == 0)
                layouts = (new int[][] {
                    new int[] {
                        0, 39, 165
                    }, new int[] {
                        0, 102, 202
                    }, new int[] {
                        0, 144, 234
                    }, new int[] {
                        0, 109, 139
                    }, new int[] {
                        0, 178, 169
                    }, new int[] {
                        0, 206, 140
                    }, new int[] {
                        17, 65, 173
                    }, new int[] {
                        9, 23, 199
                    }, new int[] {
                        6, 174, 204
                    }, new int[] {
                        9, 150, 281
                    }, new int[] {
                        27, 106, 278
                    }, new int[] {
                        28, 70, 150
                    }, new int[] {
                        29, 170, 240
                    }
                });
            // Waves 1, 16, 31: eleven rows, the shortest stage-0 table. Five lead with 0, two with
            // 5, one with 6, two with 9 and one with 28. The two 9 rows sit at almost the same
            // third value (275 and 274).
            if(wave % 15 == 1)
                layouts = (new int[][] {
                    new int[] {
                        0, 17, 181
                    }, new int[] {
                        0, 50, 123
                    }, new int[] {
                        0, 111, 155
                    }, new int[] {
                        0, 165, 129
                    }, new int[] {
                        0, 171, 209
                    }, new int[] {
                        5, 84, 199
                    }, new int[] {
                        5, 169, 276
                    }, new int[] {
                        6, 123, 272
                    }, new int[] {
                        9, 67, 275
                    }, new int[] {
                        9, 217, 274
                    }, new int[] {
                        28, 72, 164
                    }
                });
            // Waves 2, 17, 32: twelve rows grouped by first value, with three led by 0, five by 6
            // and four by 18. The first and third 0 rows share third value 202.
            if(wave % 15 == 2)
                layouts = (new int[][] {
                    new int[] {
                        0, 71, 202
                    }, new int[] {
                        0, 102, 195
                    }, new int[] {
                        0, 130, 202
                    }, new int[] {
                        6, 33, 177
                    }, new int[] {
                        6, 180, 197
                    }, new int[] {
                        6, 91, 237
                    }, new int[] {
                        6, 40, 284
                    }, new int[] {
                        6, 178, 283
                    }, new int[] {
                        18, 40, 136
                    }, new int[] {
                        18, 157, 178
                    }, new int[] {
                        18, 54, 230
                    }, new int[] {
                        18, 194, 265
                    }
                });
            // Waves 3, 18, 33: twelve rows. Four lead with 0, two each with 13, 5 and 6, and one
            // each with 9 and 12. There is no 18 row, unlike ten of the fifteen stage-0 tables.
            if(wave % 15 == 3)
                layouts = (new int[][] {
                    new int[] {
                        0, 33, 134
                    }, new int[] {
                        0, 86, 168
                    }, new int[] {
                        0, 135, 158
                    }, new int[] {
                        0, 202, 191
                    }, new int[] {
                        13, 118, 239
                    }, new int[] {
                        13, 181, 210
                    }, new int[] {
                        5, 27, 180
                    }, new int[] {
                        5, 86, 198
                    }, new int[] {
                        6, 84, 251
                    }, new int[] {
                        6, 15, 277
                    }, new int[] {
                        9, 162, 279
                    }, new int[] {
                        12, 51, 206
                    }
                });
            // Waves 4, 19, 34: sixteen rows. The first seven all lead with 0 and share third value
            // 160, with second values stepping by 30 from 15 to 195. The next row is the only one
            // in any table led by 19, and the remaining eight mix 27, 6, 9, 17 and 18.
            if(wave % 15 == 4)
                layouts = (new int[][] {
                    new int[] {
                        0, 15, 160
                    }, new int[] {
                        0, 45, 160
                    }, new int[] {
                        0, 75, 160
                    }, new int[] {
                        0, 105, 160
                    }, new int[] {
                        0, 135, 160
                    }, new int[] {
                        0, 165, 160
                    }, new int[] {
                        0, 195, 160
                    }, new int[] {
                        19, 120, 213
                    }, new int[] {
                        27, 125, 296
                    }, new int[] {
                        6, 62, 238
                    }, new int[] {
                        6, 160, 275
                    }, new int[] {
                        9, 46, 283
                    }, new int[] {
                        9, 213, 265
                    }, new int[] {
                        17, 135, 245
                    }, new int[] {
                        18, 190, 183
                    }, new int[] {
                        18, 37, 213
                    }
                });
            // Waves 5, 20, 35: thirteen rows: five 0, two 13, four 18, and one each of 28 and 17.
            // The 0 rows' third values run from 167 to 285.
            if(wave % 15 == 5)
                layouts = (new int[][] {
                    new int[] {
                        0, 17, 167
                    }, new int[] {
                        0, 94, 185
                    }, new int[] {
                        0, 72, 228
                    }, new int[] {
                        0, 187, 171
                    }, new int[] {
                        0, 128, 285
                    }, new int[] {
                        13, 82, 277
                    }, new int[] {
                        13, 178, 239
                    }, new int[] {
                        18, 72, 159
                    }, new int[] {
                        18, 127, 144
                    }, new int[] {
                        18, 43, 259
                    }, new int[] {
                        18, 211, 225
                    }, new int[] {
                        28, 91, 179
                    }, new int[] {
                        17, 95, 242
                    }
                });
            // Waves 6, 21, 36: thirteen rows. Six lead with 0. The two 13 rows and two of the 12
            // rows sit at third value 203 or 204, and the third 12 row is placed at second value
            // 108, midway between the other 12 rows' 58 and 158. Its third value, 270, matches the
            // second 9 row.
            if(wave % 15 == 6)
                layouts = (new int[][] {
                    new int[] {
                        0, 31, 163
                    }, new int[] {
                        0, 51, 255
                    }, new int[] {
                        0, 114, 152
                    }, new int[] {
                        0, 184, 131
                    }, new int[] {
                        0, 185, 177
                    }, new int[] {
                        0, 165, 241
                    }, new int[] {
                        13, 96, 204
                    }, new int[] {
                        13, 134, 203
                    }, new int[] {
                        12, 58, 203
                    }, new int[] {
                        12, 158, 203
                    }, new int[] {
                        12, 108, 270
                    }, new int[] {
                        9, 31, 189
                    }, new int[] {
                        9, 153, 270
                    }
                });
            // Waves 7, 22, 37: fifteen rows using seven first values: five 0, one 13, two 5, two
            // 9, one 2, two 28 and two 18. The single 2 row has the table's largest third value,
            // 294.
            if(wave % 15 == 7)
                layouts = (new int[][] {
                    new int[] {
                        0, 29, 136
                    }, new int[] {
                        0, 64, 183
                    }, new int[] {
                        0, 118, 231
                    }, new int[] {
                        0, 163, 198
                    }, new int[] {
                        0, 189, 162
                    }, new int[] {
                        13, 47, 232
                    }, new int[] {
                        5, 36, 201
                    }, new int[] {
                        5, 159, 280
                    }, new int[] {
                        9, 116, 270
                    }, new int[] {
                        9, 192, 274
                    }, new int[] {
                        2, 71, 294
                    }, new int[] {
                        28, 113, 148
                    }, new int[] {
                        28, 199, 245
                    }, new int[] {
                        18, 56, 170
                    }, new int[] {
                        18, 134, 210
                    }
                });
            // Waves 8, 23, 38: sixteen rows. Seven lead with 0. Two 13 rows and one 12 row share
            // third value 250, at second values 100, 160 and 128. The lone 27 row has the largest
            // third value, 294.
            if(wave % 15 == 8)
                layouts = (new int[][] {
                    new int[] {
                        0, 89, 142
                    }, new int[] {
                        0, 180, 143
                    }, new int[] {
                        0, 37, 182
                    }, new int[] {
                        0, 126, 185
                    }, new int[] {
                        0, 133, 222
                    }, new int[] {
                        0, 19, 233
                    }, new int[] {
                        0, 52, 269
                    }, new int[] {
                        5, 94, 196
                    }, new int[] {
                        5, 171, 198
                    }, new int[] {
                        5, 59, 246
                    }, new int[] {
                        13, 100, 250
                    }, new int[] {
                        13, 160, 250
                    }, new int[] {
                        12, 128, 250
                    }, new int[] {
                        27, 142, 294
                    }, new int[] {
                        18, 182, 165
                    }, new int[] {
                        18, 47, 182
                    }
                });
            // Waves 9, 24, 39: sixteen rows. The last six all lead with 18; their second values
            // step by 40 from 20 to 220 while the third alternates between 162 and 190. Before
            // them come three 0, two 6, three 9, one 13 and one 27 rows.
            if(wave % 15 == 9)
                layouts = (new int[][] {
                    new int[] {
                        0, 19, 203
                    }, new int[] {
                        0, 117, 211
                    }, new int[] {
                        0, 162, 247
                    }, new int[] {
                        6, 74, 193
                    }, new int[] {
                        6, 174, 194
                    }, new int[] {
                        9, 99, 235
                    }, new int[] {
                        9, 47, 278
                    }, new int[] {
                        9, 181, 271
                    }, new int[] {
                        13, 52, 233
                    }, new int[] {
                        27, 109, 296
                    }, new int[] {
                        18, 20, 162
                    }, new int[] {
                        18, 60, 190
                    }, new int[] {
                        18, 100, 162
                    }, new int[] {
                        18, 140, 190
                    }, new int[] {
                        18, 180, 162
                    }, new int[] {
                        18, 220, 190
                    }
                });
            // Waves 10, 25, 40: fifteen rows: four 0, three 5, two 2, one 28, three 18 and two 17.
            // Between them, the two 2 rows hold the table's largest second value (235) and largest
            // third value (300).
            if(wave % 15 == 10)
                layouts = (new int[][] {
                    new int[] {
                        0, 90, 168
                    }, new int[] {
                        0, 138, 171
                    }, new int[] {
                        0, 22, 207
                    }, new int[] {
                        0, 194, 222
                    }, new int[] {
                        5, 55, 183
                    }, new int[] {
                        5, 87, 245
                    }, new int[] {
                        5, 169, 196
                    }, new int[] {
                        2, 135, 300
                    }, new int[] {
                        2, 235, 288
                    }, new int[] {
                        28, 86, 215
                    }, new int[] {
                        18, 40, 171
                    }, new int[] {
                        18, 138, 229
                    }, new int[] {
                        18, 199, 149
                    }, new int[] {
                        17, 49, 252
                    }, new int[] {
                        17, 169, 268
                    }
                });
            // Waves 11, 26, 41: seventeen rows with no row led by 0; only this table and the wave
            // % 15 == 13 one lack such a row in stage 0. There are three 13, two 6, two 9, three
            // 12, two 18 and two 17 rows, plus one each of 1, 27 and 2.
            if(wave % 15 == 11)
                layouts = (new int[][] {
                    new int[] {
                        13, 20, 155
                    }, new int[] {
                        13, 167, 196
                    }, new int[] {
                        13, 73, 264
                    }, new int[] {
                        6, 97, 190
                    }, new int[] {
                        6, 13, 243
                    }, new int[] {
                        9, 49, 190
                    }, new int[] {
                        9, 81, 240
                    }, new int[] {
                        12, 134, 198
                    }, new int[] {
                        12, 24, 172
                    }, new int[] {
                        12, 52, 241
                    }, new int[] {
                        1, 175, 148
                    }, new int[] {
                        27, 130, 296
                    }, new int[] {
                        2, 86, 298
                    }, new int[] {
                        18, 136, 170
                    }, new int[] {
                        18, 79, 228
                    }, new int[] {
                        17, 22, 212
                    }, new int[] {
                        17, 183, 264
                    }
                });
            // Waves 12, 27, 42: twenty-four rows, the largest stage-0 table. Twenty of them form
            // four lines at third values 147, 192, 236 and 280, with five slots each. The 0 rows
            // sit at second values 24, 72, 120, 168 and 216, while the five 13 rows sit 5 further
            // along (77, 125, 173). The four 12 rows form a rectangle at second values 46 and 188
            // by third values 170 and 258.
            if(wave % 15 == 12)
                layouts = (new int[][] {
                    new int[] {
                        0, 24, 147
                    }, new int[] {
                        0, 72, 147
                    }, new int[] {
                        0, 120, 147
                    }, new int[] {
                        0, 168, 147
                    }, new int[] {
                        0, 216, 147
                    }, new int[] {
                        0, 24, 192
                    }, new int[] {
                        13, 77, 192
                    }, new int[] {
                        0, 120, 192
                    }, new int[] {
                        13, 173, 192
                    }, new int[] {
                        0, 216, 192
                    }, new int[] {
                        0, 24, 236
                    }, new int[] {
                        0, 72, 236
                    }, new int[] {
                        13, 125, 236
                    }, new int[] {
                        0, 168, 236
                    }, new int[] {
                        0, 216, 236
                    }, new int[] {
                        0, 24, 280
                    }, new int[] {
                        13, 77, 280
                    }, new int[] {
                        0, 120, 280
                    }, new int[] {
                        13, 173, 280
                    }, new int[] {
                        0, 216, 280
                    }, new int[] {
                        12, 46, 170
                    }, new int[] {
                        12, 188, 170
                    }, new int[] {
                        12, 46, 258
                    }, new int[] {
                        12, 188, 258
                    }
                });
            // Waves 13, 28, 43: thirteen rows with no 0 row: three 5, two 13, two 27, one 1, two
            // 12 and three 18. The second and third 5 rows share third value 199 at second values
            // 75 and 172.
            if(wave % 15 == 13)
                layouts = (new int[][] {
                    new int[] {
                        5, 38, 141
                    }, new int[] {
                        5, 75, 199
                    }, new int[] {
                        5, 172, 199
                    }, new int[] {
                        13, 88, 245
                    }, new int[] {
                        13, 189, 256
                    }, new int[] {
                        27, 131, 289
                    }, new int[] {
                        27, 37, 275
                    }, new int[] {
                        1, 57, 172
                    }, new int[] {
                        12, 120, 227
                    }, new int[] {
                        12, 156, 278
                    }, new int[] {
                        18, 47, 218
                    }, new int[] {
                        18, 155, 255
                    }, new int[] {
                        18, 172, 145
                    }
                });
            // Waves 14, 29, 44: sixteen rows. The seven 0 rows are mirror pairs around second
            // value 110 (80/140, 57/163 and 86/134, each pair summing to 220) plus one row at 110
            // itself. This table also holds the only row in any table led by 20.
            if(wave % 15 == 14)
            {
                layouts = (new int[][] {
                    new int[] {
                        0, 80, 178
                    }, new int[] {
                        0, 140, 178
                    }, new int[] {
                        0, 110, 200
                    }, new int[] {
                        0, 57, 225
                    }, new int[] {
                        0, 163, 225
                    }, new int[] {
                        0, 86, 252
                    }, new int[] {
                        0, 134, 252
                    }, new int[] {
                        13, 52, 197
                    }, new int[] {
                        13, 179, 197
                    }, new int[] {
                        13, 115, 282
                    }, new int[] {
                        20, 117, 233
                    }, new int[] {
                        18, 39, 150
                    }, new int[] {
                        1, 52, 237
                    }, new int[] {
                        18, 206, 259
                    }, new int[] {
                        28, 180, 161
                    }, new int[] {
                        29, 102, 202
                    }
                });
				return;
            }
            // Without this return, control would fall into case 1, whose test for the same
            // remainder would replace the stage-0 table with the stage-1 one.
            return;

        // Fifteen tables picked by wave % 15, as in stage 0. They hold between 10 and 26 rows, a
        // wider spread than stage 0.
        case 1:
            // Waves 0, 15, 30: ten rows, the smallest table in the method. Four lead with 0, two
            // with 5, and one each with 6, 9, 13 and 1.
            if(wave % 15 == 0)
                layouts = (new int[][] {
                    new int[] {
                        0, 40, 141
                    }, new int[] {
                        0, 98, 216
                    }, new int[] {
                        0, 134, 154
                    }, new int[] {
                        0, 205, 195
                    }, new int[] {
                        5, 45, 207
                    }, new int[] {
                        5, 155, 221
                    }, new int[] {
                        6, 53, 288
                    }, new int[] {
                        9, 194, 281
                    }, new int[] {
                        13, 141, 279
                    }, new int[] {
                        1, 90, 251
                    }
                });
            // Waves 1, 16, 31: twelve rows. The four 0 rows form two pairs: one shares third value
            // 215 at second values 15 and 201, the other shares 168 at 74 and 156. The two 6 rows
            // (286, 287) and the second 13 row (287) end up at nearly the same third value.
            if(wave % 15 == 1)
                layouts = (new int[][] {
                    new int[] {
                        0, 15, 215
                    }, new int[] {
                        0, 74, 168
                    }, new int[] {
                        0, 156, 168
                    }, new int[] {
                        0, 201, 215
                    }, new int[] {
                        13, 110, 234
                    }, new int[] {
                        13, 201, 287
                    }, new int[] {
                        6, 58, 286
                    }, new int[] {
                        6, 162, 287
                    }, new int[] {
                        9, 122, 259
                    }, new int[] {
                        28, 56, 159
                    }, new int[] {
                        28, 190, 211
                    }, new int[] {
                        1, 48, 250
                    }
                });
            // Waves 2, 17, 32: twenty rows, built mostly from pairs that share a third value.
            // Eight 0 rows pair at 136, 184, 229 and 280, four 13 rows pair at 185 and 286, and
            // the 12 rows pair at 167 and then sit at 265 and 260. Three 18 rows and one 17 row
            // close the table.
            if(wave % 15 == 2)
                layouts = (new int[][] {
                    new int[] {
                        0, 68, 136
                    }, new int[] {
                        0, 180, 136
                    }, new int[] {
                        0, 102, 184
                    }, new int[] {
                        0, 147, 184
                    }, new int[] {
                        0, 70, 229
                    }, new int[] {
                        0, 180, 229
                    }, new int[] {
                        0, 96, 280
                    }, new int[] {
                        0, 151, 280
                    }, new int[] {
                        13, 37, 185
                    }, new int[] {
                        13, 217, 185
                    }, new int[] {
                        13, 40, 286
                    }, new int[] {
                        13, 219, 286
                    }, new int[] {
                        12, 61, 167
                    }, new int[] {
                        12, 178, 167
                    }, new int[] {
                        12, 64, 265
                    }, new int[] {
                        12, 179, 260
                    }, new int[] {
                        18, 86, 160
                    }, new int[] {
                        18, 168, 210
                    }, new int[] {
                        18, 18, 258
                    }, new int[] {
                        17, 202, 297
                    }
                });
            // Waves 3, 18, 33: thirteen rows with no 0 row. Third values 186 and 225 each carry
            // three rows, two led by 18 and one by 17. One 2 row sits at 304, tying the largest
            // third value anywhere in the method.
            if(wave % 15 == 3)
                layouts = (new int[][] {
                    new int[] {
                        5, 28, 251
                    }, new int[] {
                        5, 154, 291
                    }, new int[] {
                        9, 76, 283
                    }, new int[] {
                        1, 133, 251
                    }, new int[] {
                        2, 85, 304
                    }, new int[] {
                        2, 145, 286
                    }, new int[] {
                        18, 53, 186
                    }, new int[] {
                        18, 74, 225
                    }, new int[] {
                        18, 173, 186
                    }, new int[] {
                        18, 220, 225
                    }, new int[] {
                        17, 114, 186
                    }, new int[] {
                        17, 148, 225
                    }, new int[] {
                        29, 118, 139
                    }
                });
            // Waves 4, 19, 34: eighteen rows, not grouped by first value: five 0, six 18, four 13,
            // and one each of 28, 5 and 21. It holds the only row in any table led by 21. The 18
            // rows come in pairs sharing third values 148, 184 and 240.
            if(wave % 15 == 4)
                layouts = (new int[][] {
                    new int[] {
                        0, 22, 161
                    }, new int[] {
                        18, 29, 184
                    }, new int[] {
                        18, 93, 240
                    }, new int[] {
                        28, 51, 260
                    }, new int[] {
                        13, 25, 289
                    }, new int[] {
                        0, 109, 161
                    }, new int[] {
                        18, 63, 148
                    }, new int[] {
                        0, 69, 211
                    }, new int[] {
                        5, 110, 211
                    }, new int[] {
                        13, 72, 281
                    }, new int[] {
                        18, 163, 148
                    }, new int[] {
                        0, 182, 161
                    }, new int[] {
                        0, 153, 211
                    }, new int[] {
                        13, 213, 265
                    }, new int[] {
                        18, 193, 240
                    }, new int[] {
                        18, 126, 184
                    }, new int[] {
                        13, 159, 289
                    }, new int[] {
                        21, 108, 274
                    }
                });
            // Waves 5, 20, 35: seventeen rows. Six 0 rows come first. The three 18 rows all share
            // third value 153 at second values 119, 48 and 195, interleaved in the list with
            // single 28 and 29 rows.
            if(wave % 15 == 5)
                layouts = (new int[][] {
                    new int[] {
                        0, 41, 129
                    }, new int[] {
                        0, 153, 135
                    }, new int[] {
                        0, 68, 166
                    }, new int[] {
                        0, 24, 187
                    }, new int[] {
                        0, 198, 215
                    }, new int[] {
                        0, 170, 254
                    }, new int[] {
                        5, 155, 190
                    }, new int[] {
                        5, 72, 229
                    }, new int[] {
                        6, 117, 201
                    }, new int[] {
                        9, 124, 259
                    }, new int[] {
                        9, 64, 283
                    }, new int[] {
                        27, 192, 296
                    }, new int[] {
                        18, 119, 153
                    }, new int[] {
                        28, 59, 192
                    }, new int[] {
                        18, 48, 153
                    }, new int[] {
                        29, 189, 244
                    }, new int[] {
                        18, 195, 153
                    }
                });
            // Waves 6, 21, 36: nineteen rows. Five lead with 0, and each other first value present
            // (5, 6, 9, 13, 28, 18, 17) has exactly two rows. The first row's third value, 121,
            // ties the smallest anywhere in the method.
            if(wave % 15 == 6)
                layouts = (new int[][] {
                    new int[] {
                        0, 31, 121
                    }, new int[] {
                        0, 152, 129
                    }, new int[] {
                        0, 107, 181
                    }, new int[] {
                        0, 22, 211
                    }, new int[] {
                        0, 192, 247
                    }, new int[] {
                        5, 88, 236
                    }, new int[] {
                        5, 155, 282
                    }, new int[] {
                        6, 150, 211
                    }, new int[] {
                        6, 30, 166
                    }, new int[] {
                        9, 56, 278
                    }, new int[] {
                        9, 190, 282
                    }, new int[] {
                        13, 14, 285
                    }, new int[] {
                        13, 95, 269
                    }, new int[] {
                        28, 175, 164
                    }, new int[] {
                        28, 71, 221
                    }, new int[] {
                        18, 64, 175
                    }, new int[] {
                        18, 195, 139
                    }, new int[] {
                        17, 52, 263
                    }, new int[] {
                        17, 136, 240
                    }
                });
            // Waves 7, 22, 37: sixteen rows using only first values 0, 13 and 12 (seven, five and
            // four rows). Four 0 rows share third value 144. Two pairs of 13 rows sit at 221 and
            // 264, and two 12 rows share 245.
            if(wave % 15 == 7)
                layouts = (new int[][] {
                    new int[] {
                        0, 49, 144
                    }, new int[] {
                        0, 83, 144
                    }, new int[] {
                        0, 141, 144
                    }, new int[] {
                        0, 173, 144
                    }, new int[] {
                        0, 67, 215
                    }, new int[] {
                        0, 114, 226
                    }, new int[] {
                        0, 159, 215
                    }, new int[] {
                        13, 107, 180
                    }, new int[] {
                        13, 17, 221
                    }, new int[] {
                        13, 77, 264
                    }, new int[] {
                        13, 154, 264
                    }, new int[] {
                        13, 213, 221
                    }, new int[] {
                        12, 110, 137
                    }, new int[] {
                        12, 44, 245
                    }, new int[] {
                        12, 113, 272
                    }, new int[] {
                        12, 187, 245
                    }
                });
            // Waves 8, 23, 38: sixteen rows across nine first values: three 0, three 5, two 6, two
            // 9, two 17, and one each of 27, 1, 2 and 29. The 2 row's third value, 304, ties the
            // largest in the method.
            if(wave % 15 == 8)
                layouts = (new int[][] {
                    new int[] {
                        0, 98, 146
                    }, new int[] {
                        0, 165, 162
                    }, new int[] {
                        0, 78, 206
                    }, new int[] {
                        5, 58, 155
                    }, new int[] {
                        5, 128, 201
                    }, new int[] {
                        5, 190, 223
                    }, new int[] {
                        6, 103, 234
                    }, new int[] {
                        6, 38, 243
                    }, new int[] {
                        9, 152, 278
                    }, new int[] {
                        9, 23, 176
                    }, new int[] {
                        27, 81, 296
                    }, new int[] {
                        17, 190, 270
                    }, new int[] {
                        17, 117, 140
                    }, new int[] {
                        1, 42, 235
                    }, new int[] {
                        2, 44, 304
                    }, new int[] {
                        29, 85, 178
                    }
                });
            // Waves 9, 24, 39: seventeen rows in mixed order: six 0, one 6, two 29, two 9, three
            // 13 and three 18. The two 29 rows share third value 248, and two 0 rows share 144 at
            // second values 99 and 177.
            if(wave % 15 == 9)
                layouts = (new int[][] {
                    new int[] {
                        0, 99, 144
                    }, new int[] {
                        0, 48, 211
                    }, new int[] {
                        6, 187, 210
                    }, new int[] {
                        29, 124, 248
                    }, new int[] {
                        0, 177, 144
                    }, new int[] {
                        29, 200, 248
                    }, new int[] {
                        9, 117, 263
                    }, new int[] {
                        13, 153, 272
                    }, new int[] {
                        13, 186, 289
                    }, new int[] {
                        0, 152, 208
                    }, new int[] {
                        0, 28, 122
                    }, new int[] {
                        9, 73, 286
                    }, new int[] {
                        13, 31, 280
                    }, new int[] {
                        0, 139, 164
                    }, new int[] {
                        18, 172, 132
                    }, new int[] {
                        18, 32, 186
                    }, new int[] {
                        18, 212, 224
                    }
                });
            // Waves 10, 25, 40: thirteen rows with no 0 row. Eight form two lines at third values
            // 263 and 193, alternating 18 and 17 rows in order of rising second value. The rest
            // are two 27 rows at 299 and 294, plus single 13, 28 and 29 rows.
            if(wave % 15 == 10)
                layouts = (new int[][] {
                    new int[] {
                        27, 88, 299
                    }, new int[] {
                        27, 161, 294
                    }, new int[] {
                        13, 112, 224
                    }, new int[] {
                        28, 84, 228
                    }, new int[] {
                        29, 152, 155
                    }, new int[] {
                        18, 34, 263
                    }, new int[] {
                        17, 97, 263
                    }, new int[] {
                        18, 148, 263
                    }, new int[] {
                        17, 207, 263
                    }, new int[] {
                        18, 28, 193
                    }, new int[] {
                        17, 84, 193
                    }, new int[] {
                        18, 140, 193
                    }, new int[] {
                        17, 206, 193
                    }
                });
            // Waves 11, 26, 41: twenty rows with no 0 row. The first seven are all 13, with third
            // values from 264 to 296. Nine 18 rows form three lines of three at third values 132,
            // 186 and 224, and two 5 rows and two 6 rows sit between those groups in the list.
            if(wave % 15 == 11)
                layouts = (new int[][] {
                    new int[] {
                        13, 19, 268
                    }, new int[] {
                        13, 57, 282
                    }, new int[] {
                        13, 88, 296
                    }, new int[] {
                        13, 85, 264
                    }, new int[] {
                        13, 129, 267
                    }, new int[] {
                        13, 164, 292
                    }, new int[] {
                        13, 211, 281
                    }, new int[] {
                        5, 90, 227
                    }, new int[] {
                        5, 183, 239
                    }, new int[] {
                        6, 38, 203
                    }, new int[] {
                        6, 148, 181
                    }, new int[] {
                        18, 36, 132
                    }, new int[] {
                        18, 107, 132
                    }, new int[] {
                        18, 172, 132
                    }, new int[] {
                        18, 32, 186
                    }, new int[] {
                        18, 116, 186
                    }, new int[] {
                        18, 203, 186
                    }, new int[] {
                        18, 69, 224
                    }, new int[] {
                        18, 140, 224
                    }, new int[] {
                        18, 212, 224
                    }
                });
            // Waves 12, 27, 42: twenty-six rows, the largest table in the method. It repeats the
            // stage-0 wave-12 grid, with the same four third values and the same 0 and 13 slots.
            // The first three columns sit 10 lower in second value (14, 62, 110 and 13 rows at 67
            // and 115, instead of 24, 72, 120, 77 and 125). Six 12 rows add a middle pair at 85
            // and 143 on third value 214.
            if(wave % 15 == 12)
                layouts = (new int[][] {
                    new int[] {
                        0, 14, 147
                    }, new int[] {
                        0, 62, 147
                    }, new int[] {
                        0, 110, 147
                    }, new int[] {
                        0, 168, 147
                    }, new int[] {
                        0, 216, 147
                    }, new int[] {
                        0, 14, 192
                    }, new int[] {
                        13, 67, 192
                    }, new int[] {
                        0, 110, 192
                    }, new int[] {
                        13, 173, 192
                    }, new int[] {
                        0, 216, 192
                    }, new int[] {
                        0, 14, 236
                    }, new int[] {
                        0, 62, 236
                    }, new int[] {
                        13, 115, 236
                    }, new int[] {
                        0, 168, 236
                    }, new int[] {
                        0, 216, 236
                    }, new int[] {
                        0, 14, 280
                    }, new int[] {
                        13, 67, 280
                    }, new int[] {
                        0, 110, 280
                    }, new int[] {
                        13, 173, 280
                    }, new int[] {
                        0, 216, 280
                    }, new int[] {
                        12, 36, 170
                    }, new int[] {
                        12, 188, 170
                    }, new int[] {
                        12, 36, 258
                    }, new int[] {
                        12, 188, 258
                    }, new int[] {
                        12, 85, 214
                    }, new int[] {
                        12, 143, 214
                    }
                });
            // Waves 13, 28, 43: seventeen rows with no 0 row: five 5, three 6, three 13, and one
            // each of 9, 27, 1, 17, 29 and 28. The 5 rows come first and span third values 136 to
            // 257.
            if(wave % 15 == 13)
                layouts = (new int[][] {
                    new int[] {
                        5, 22, 136
                    }, new int[] {
                        5, 23, 194
                    }, new int[] {
                        5, 70, 173
                    }, new int[] {
                        5, 64, 211
                    }, new int[] {
                        5, 101, 257
                    }, new int[] {
                        6, 122, 190
                    }, new int[] {
                        6, 154, 145
                    }, new int[] {
                        6, 196, 187
                    }, new int[] {
                        9, 205, 247
                    }, new int[] {
                        27, 164, 292
                    }, new int[] {
                        13, 23, 287
                    }, new int[] {
                        13, 22, 247
                    }, new int[] {
                        13, 61, 268
                    }, new int[] {
                        1, 38, 270
                    }, new int[] {
                        17, 164, 267
                    }, new int[] {
                        29, 142, 226
                    }, new int[] {
                        28, 76, 180
                    }
                });
            // Waves 14, 29, 44: twenty-one rows, the largest stage-1 table after the wave % 15 ==
            // 12 one. There are seven 0, four 13, two each of 9, 29, 12 and 28, one 6, and the
            // only row in any table led by 22. Two 13 rows share third value 215 at second values
            // 16 and 208, and the two 29 rows share 247.
            if(wave % 15 == 14)
            {
                layouts = (new int[][] {
                    new int[] {
                        0, 77, 218
                    }, new int[] {
                        0, 142, 213
                    }, new int[] {
                        13, 16, 215
                    }, new int[] {
                        13, 208, 215
                    }, new int[] {
                        9, 103, 258
                    }, new int[] {
                        0, 156, 129
                    }, new int[] {
                        0, 206, 148
                    }, new int[] {
                        9, 39, 283
                    }, new int[] {
                        6, 183, 279
                    }, new int[] {
                        13, 119, 295
                    }, new int[] {
                        0, 37, 141
                    }, new int[] {
                        29, 59, 247
                    }, new int[] {
                        13, 113, 227
                    }, new int[] {
                        0, 75, 267
                    }, new int[] {
                        0, 154, 265
                    }, new int[] {
                        12, 50, 195
                    }, new int[] {
                        28, 48, 163
                    }, new int[] {
                        12, 177, 195
                    }, new int[] {
                        28, 160, 165
                    }, new int[] {
                        29, 191, 247
                    }, new int[] {
                        22, 114, 196
                    }
                });
				return;
            }
            // Without this return, control would fall into case 2, whose % 10 tests could replace
            // the table: wave 3 would match 3 % 10 == 3 there.
            return;

        // Ten tables chosen by wave % 10, so the cycle is shorter: here wave 13 reuses wave 3's
        // table, while stages 0 and 1 give wave 13 its own. The tables hold 11 to 24 rows.
        case 2:
            // Waves 0, 10, 20: thirteen rows: eight 0, three 18 and two 13. The two 13 rows sit at
            // nearly the same third value (287 and 289).
            if(wave % 10 == 0)
                layouts = (new int[][] {
                    new int[] {
                        0, 17, 176
                    }, new int[] {
                        0, 35, 234
                    }, new int[] {
                        0, 78, 146
                    }, new int[] {
                        0, 153, 172
                    }, new int[] {
                        0, 210, 177
                    }, new int[] {
                        0, 102, 220
                    }, new int[] {
                        0, 114, 265
                    }, new int[] {
                        0, 181, 243
                    }, new int[] {
                        18, 185, 174
                    }, new int[] {
                        18, 54, 203
                    }, new int[] {
                        18, 153, 257
                    }, new int[] {
                        13, 74, 287
                    }, new int[] {
                        13, 158, 289
                    }
                });
            // Waves 1, 11, 21: fourteen rows. Only two lead with 0; the rest are one 27, two 13,
            // one 5, two 6, two 9, one 28 and three 18. A 13 row and a 6 row share third value
            // 236.
            if(wave % 10 == 1)
                layouts = (new int[][] {
                    new int[] {
                        0, 79, 149
                    }, new int[] {
                        0, 143, 225
                    }, new int[] {
                        27, 132, 293
                    }, new int[] {
                        13, 22, 279
                    }, new int[] {
                        13, 218, 236
                    }, new int[] {
                        5, 48, 185
                    }, new int[] {
                        6, 83, 236
                    }, new int[] {
                        6, 147, 159
                    }, new int[] {
                        9, 74, 288
                    }, new int[] {
                        9, 174, 291
                    }, new int[] {
                        28, 91, 196
                    }, new int[] {
                        18, 195, 131
                    }, new int[] {
                        18, 46, 230
                    }, new int[] {
                        18, 179, 261
                    }
                });
            // Waves 2, 12, 22: seventeen rows with no 0 row. The five 13 rows are symmetric about
            // second value 120: pairs 15/225 at third value 170 and 65/175 at 204, plus one at
            // 120. The four 12 rows pair at 185 and 210, and the rest are two 28, three 18, two 2
            // and one 29.
            if(wave % 10 == 2)
                layouts = (new int[][] {
                    new int[] {
                        13, 15, 170
                    }, new int[] {
                        13, 225, 170
                    }, new int[] {
                        13, 65, 204
                    }, new int[] {
                        13, 175, 204
                    }, new int[] {
                        13, 120, 223
                    }, new int[] {
                        12, 30, 185
                    }, new int[] {
                        12, 203, 185
                    }, new int[] {
                        12, 82, 210
                    }, new int[] {
                        12, 146, 210
                    }, new int[] {
                        28, 62, 153
                    }, new int[] {
                        18, 141, 181
                    }, new int[] {
                        28, 168, 147
                    }, new int[] {
                        18, 210, 234
                    }, new int[] {
                        18, 45, 215
                    }, new int[] {
                        2, 182, 275
                    }, new int[] {
                        29, 121, 254
                    }, new int[] {
                        2, 50, 296
                    }
                });
            // Waves 3, 13, 23: eleven rows, the smallest stage-2 table. There are four 0, one 5,
            // one 9, two 27, two 28 and one 2 rows. The first 27 row has the table's largest third
            // value, 300.
            if(wave % 10 == 3)
                layouts = (new int[][] {
                    new int[] {
                        0, 63, 144
                    }, new int[] {
                        0, 114, 190
                    }, new int[] {
                        0, 62, 223
                    }, new int[] {
                        0, 195, 207
                    }, new int[] {
                        5, 142, 221
                    }, new int[] {
                        9, 140, 286
                    }, new int[] {
                        27, 90, 300
                    }, new int[] {
                        27, 208, 286
                    }, new int[] {
                        28, 173, 162
                    }, new int[] {
                        28, 71, 247
                    }, new int[] {
                        2, 38, 296
                    }
                });
            // Waves 4, 14, 24: twenty rows in mixed order. The three 29 rows all share third value
            // 236, at second values 127, 201 and 43. There are also six 0, three 9, three 13, two
            // 18, and one each of 17, 1 and 28.
            if(wave % 10 == 4)
                layouts = (new int[][] {
                    new int[] {
                        0, 75, 137
                    }, new int[] {
                        29, 127, 236
                    }, new int[] {
                        17, 131, 187
                    }, new int[] {
                        0, 206, 192
                    }, new int[] {
                        18, 202, 130
                    }, new int[] {
                        0, 202, 153
                    }, new int[] {
                        0, 30, 179
                    }, new int[] {
                        9, 121, 277
                    }, new int[] {
                        13, 215, 257
                    }, new int[] {
                        29, 201, 236
                    }, new int[] {
                        18, 38, 199
                    }, new int[] {
                        9, 18, 275
                    }, new int[] {
                        13, 101, 262
                    }, new int[] {
                        1, 57, 258
                    }, new int[] {
                        13, 168, 296
                    }, new int[] {
                        0, 86, 208
                    }, new int[] {
                        0, 153, 200
                    }, new int[] {
                        9, 192, 283
                    }, new int[] {
                        28, 88, 169
                    }, new int[] {
                        29, 43, 236
                    }
                });
            // Waves 5, 15, 25: twenty rows. Six 0 rows come first, then two each of 5, 6 and 9,
            // one 27, three 13, three 18 and one 1. The two 9 rows share third value 284 at second
            // values 112 and 192.
            if(wave % 10 == 5)
                layouts = (new int[][] {
                    new int[] {
                        0, 119, 150
                    }, new int[] {
                        0, 165, 177
                    }, new int[] {
                        0, 145, 211
                    }, new int[] {
                        0, 207, 209
                    }, new int[] {
                        0, 133, 247
                    }, new int[] {
                        0, 183, 246
                    }, new int[] {
                        5, 26, 160
                    }, new int[] {
                        5, 88, 192
                    }, new int[] {
                        6, 20, 206
                    }, new int[] {
                        6, 74, 228
                    }, new int[] {
                        9, 112, 284
                    }, new int[] {
                        9, 192, 284
                    }, new int[] {
                        27, 165, 290
                    }, new int[] {
                        13, 26, 252
                    }, new int[] {
                        13, 34, 295
                    }, new int[] {
                        13, 71, 278
                    }, new int[] {
                        18, 199, 141
                    }, new int[] {
                        18, 51, 179
                    }, new int[] {
                        18, 179, 217
                    }, new int[] {
                        1, 62, 249
                    }
                });
            // Waves 6, 16, 26: twenty-four rows. Twenty make a grid of four lines at third values
            // 142, 184, 226 and 268, stepping by 42, with second values 24, 72, 120, 168 and 216.
            // The upper two lines are all 0 rows, and the lower two alternate 13 and 0 rows on
            // those same second values. Four 12 rows sit between lines, at 160 and 242.
            if(wave % 10 == 6)
                layouts = (new int[][] {
                    new int[] {
                        0, 24, 142
                    }, new int[] {
                        0, 72, 142
                    }, new int[] {
                        0, 120, 142
                    }, new int[] {
                        0, 168, 142
                    }, new int[] {
                        0, 216, 142
                    }, new int[] {
                        0, 24, 184
                    }, new int[] {
                        0, 72, 184
                    }, new int[] {
                        0, 120, 184
                    }, new int[] {
                        0, 168, 184
                    }, new int[] {
                        0, 216, 184
                    }, new int[] {
                        13, 24, 226
                    }, new int[] {
                        0, 72, 226
                    }, new int[] {
                        13, 120, 226
                    }, new int[] {
                        0, 168, 226
                    }, new int[] {
                        13, 216, 226
                    }, new int[] {
                        0, 24, 268
                    }, new int[] {
                        13, 72, 268
                    }, new int[] {
                        0, 120, 268
                    }, new int[] {
                        13, 168, 268
                    }, new int[] {
                        0, 216, 268
                    }, new int[] {
                        12, 43, 160
                    }, new int[] {
                        12, 189, 160
                    }, new int[] {
                        12, 91, 242
                    }, new int[] {
                        12, 140, 242
                    }
                });
            // Waves 7, 17, 27: sixteen rows. Nine lead with 0, with third values from 121 to 246;
            // the rest are two 13, one 27, two 2 and two 17.
            if(wave % 10 == 7)
                layouts = (new int[][] {
                    new int[] {
                        0, 22, 121
                    }, new int[] {
                        0, 24, 189
                    }, new int[] {
                        0, 52, 213
                    }, new int[] {
                        0, 102, 232
                    }, new int[] {
                        0, 78, 161
                    }, new int[] {
                        0, 138, 194
                    }, new int[] {
                        0, 152, 153
                    }, new int[] {
                        0, 201, 161
                    }, new int[] {
                        0, 194, 246
                    }, new int[] {
                        13, 19, 263
                    }, new int[] {
                        13, 223, 274
                    }, new int[] {
                        27, 96, 288
                    }, new int[] {
                        2, 156, 273
                    }, new int[] {
                        2, 52, 281
                    }, new int[] {
                        17, 95, 183
                    }, new int[] {
                        17, 29, 228
                    }
                });
            // Waves 8, 18, 28: twenty-two rows. Six of the nine 18 rows form three columns at
            // second values 28, 106 and 192, each with one row at third value 140 and one at 164;
            // the other three sit at 188. Three 12 rows share third value 168, and there are also
            // three 0, three 13, two 9 and one each of 27 and 2.
            if(wave % 10 == 8)
                layouts = (new int[][] {
                    new int[] {
                        0, 83, 172
                    }, new int[] {
                        13, 35, 255
                    }, new int[] {
                        13, 125, 282
                    }, new int[] {
                        13, 177, 292
                    }, new int[] {
                        12, 47, 168
                    }, new int[] {
                        12, 110, 168
                    }, new int[] {
                        12, 192, 168
                    }, new int[] {
                        9, 191, 246
                    }, new int[] {
                        9, 70, 270
                    }, new int[] {
                        27, 165, 276
                    }, new int[] {
                        2, 38, 283
                    }, new int[] {
                        18, 28, 140
                    }, new int[] {
                        18, 28, 164
                    }, new int[] {
                        18, 106, 140
                    }, new int[] {
                        18, 106, 164
                    }, new int[] {
                        18, 192, 140
                    }, new int[] {
                        18, 192, 164
                    }, new int[] {
                        18, 61, 188
                    }, new int[] {
                        0, 157, 169
                    }, new int[] {
                        18, 143, 188
                    }, new int[] {
                        0, 110, 213
                    }, new int[] {
                        18, 214, 188
                    }
                });
            // Waves 9, 19, 29: twenty-two rows in mixed order. The nine 0 rows all share third
            // value 188 and cover second values 24 to 216 in steps of 24, though they are listed
            // out of order. The rest are four 18, five 17 and one each of 9, 13, 27 and 29.
            if(wave % 10 == 9)
            {
                layouts = (new int[][] {
                    new int[] {
                        18, 50, 126
                    }, new int[] {
                        18, 191, 181
                    }, new int[] {
                        0, 24, 188
                    }, new int[] {
                        0, 216, 188
                    }, new int[] {
                        9, 135, 278
                    }, new int[] {
                        18, 69, 212
                    }, new int[] {
                        17, 71, 214
                    }, new int[] {
                        17, 86, 283
                    }, new int[] {
                        0, 120, 188
                    }, new int[] {
                        13, 102, 293
                    }, new int[] {
                        0, 96, 188
                    }, new int[] {
                        0, 144, 188
                    }, new int[] {
                        17, 198, 239
                    }, new int[] {
                        17, 138, 262
                    }, new int[] {
                        17, 199, 191
                    }, new int[] {
                        0, 48, 188
                    }, new int[] {
                        0, 72, 188
                    }, new int[] {
                        0, 168, 188
                    }, new int[] {
                        0, 192, 188
                    }, new int[] {
                        27, 185, 283
                    }, new int[] {
                        18, 114, 150
                    }, new int[] {
                        29, 130, 169
                    }
                });
				return;
            }
            // Ends case 2; as the last case, reaching the end of the switch would also end the
            // method.
            return;
        }
    }
}
