#!/usr/bin/env python3
"""Points sure obfuscated library names (shared/OBFUSCATED-NAMES.md) at the real ones, in place,
changing only the tokens that must change. usage: tools/deobf.py FILE...
Only rules whose members keep their meaning without knowing receiver types are applied here;
the rest is done by hand."""
import re, sys

# obfuscated import -> real import (member names unchanged)
CLASSES = {
    'b0.i.b.Intrinsics': 'kotlin.jvm.internal.Intrinsics',
    'b0.Unit': 'kotlin.Unit',
    'b0.i.a.Function1': 'kotlin.jvm.functions.Function1',
    'b0.i.b.e_2': 'kotlin.jvm.internal.DefaultConstructorMarker',
    'b0.g.c': 'kotlin.coroutines.Continuation',
    'c0.a.e2.c': 'kotlinx.coroutines.flow.Flow',
    'w.q.x_2': 'androidx.lifecycle.Observer',
    'w.q.o': 'androidx.lifecycle.LifecycleOwner',
}
# Intrinsics imported as b0.i.b.g: member letters
INTRINSICS = {'f': 'checkNotNullParameter', 'a': 'areEqual', 'b': 'checkNotNullExpressionValue',
              'e': 'checkParameterIsNotNull', 'k': 'throwNpe', 'l': 'throwUninitializedPropertyAccessException',
              'd': 'checkExpressionValueIsNotNull'}


def fix(t):
    for obf, real in CLASSES.items():
        simple_obf, simple_real = obf.rsplit('.', 1)[1], real.rsplit('.', 1)[1]
        if re.search(r'^import ' + re.escape(obf) + r';?$', t, re.M):
            t = re.sub(r'^import ' + re.escape(obf) + r'(;?)$', 'import ' + real + r'\1', t, flags=re.M)
            if simple_obf != simple_real:
                t = re.sub(r'(?<![\w.])' + re.escape(simple_obf) + r'\b(?!\s*\()', simple_real, t)
        t = re.sub(r'(?<![\w.])' + re.escape(obf) + r'\b', real, t)
    if re.search(r'^import b0\.i\.b\.g;$', t, re.M):
        t = re.sub(r'^import b0\.i\.b\.g;$', 'import kotlin.jvm.internal.Intrinsics;', t, flags=re.M)
        t = re.sub(r'(?<![\w.])g\.([fabekld])\(', lambda m: 'Intrinsics.' + INTRINSICS[m.group(1)] + '(', t)
    t = re.sub(r'(?<![\w.])b0\.i\.b\.g\.([fabekld])\(', lambda m: 'Intrinsics.' + INTRINSICS[m.group(1)] + '(', t)
    return t


for p in sys.argv[1:]:
    s = open(p, encoding='utf-8').read()
    n = fix(s)
    if n != s:
        open(p, 'w', encoding='utf-8').write(n)
