/*
 * Checks by reflection that every int field of each class nested in R has top byte 0x7f, that one
 * nested class's fields share a second byte, and that no two classes share it.
 */
package com.ralnerex.science13683;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteForEachType() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23, so 0x7f040001 yields 0x04.
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
            }
            // A class without fields adds null, so only one such class can pass.
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
        }
        assertEquals(8, types.length);
    }
}
