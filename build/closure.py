"""Resolve the transitive closure of the direct deps like Gradle does (highest version wins),
from the POMs in ~/.m2 (fetched with mvn dependency:get). Prints g:a:v:type lines."""
import re, os, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor
M2=os.path.expanduser('~/.m2/repository')
NS='{http://maven.apache.org/POM/4.0.0}'
def path(g,a,v,ext): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
def fetch(g,a,v,ext='pom'):
    p=path(g,a,v,ext)
    if not os.path.exists(p):
        subprocess.run(['mvn','-q','-B','dependency:get',f'-Dartifact={g}:{a}:{v}:{ext}','-Dtransitive=false'],capture_output=True)
    return os.path.exists(p)
def key(v): return [(int(x),'') if x.isdigit() else (-1,x) for x in re.split(r'[.\-]',v)]
pomcache={}
def parse(g,a,v):
    k=(g,a,v)
    if k in pomcache: return pomcache[k]
    if not fetch(g,a,v): pomcache[k]=None; return None
    root=ET.parse(path(g,a,v,'pom')).getroot()
    def t(e,n):
        x=e.find(NS+n); return x.text.strip() if x is not None and x.text else None
    props={'project.version':v,'version':v,'project.groupId':g}
    par=root.find(NS+'parent'); pinfo=None
    if par is not None:
        pinfo=parse(t(par,'groupId'),t(par,'artifactId'),t(par,'version'))
        if pinfo: props={**pinfo['props'],**props}; props['project.parent.version']=t(par,'version')
    pe=root.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')]=(c.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s and '${' in s: s=re.sub(r'\$\{([^}]+)\}',lambda m:props.get(m.group(1),m.group(0)),s)
        return s
    mgmt=dict(pinfo['mgmt']) if pinfo else {}
    dm=root.find(NS+'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS+'dependency'):
            mgmt[(sub(t(d,'groupId')),sub(t(d,'artifactId')))]=sub(t(d,'version'))
    deps=[]
    de=root.find(NS+'dependencies')
    if de is not None:
        for d in de.findall(NS+'dependency'):
            sc=t(d,'scope') or 'compile'
            if sc not in ('compile','runtime') or t(d,'optional')=='true': continue
            dg,da=sub(t(d,'groupId')),sub(t(d,'artifactId'))
            dv=sub(t(d,'version')) or mgmt.get((dg,da))
            if not dv: continue
            dv=dv.strip('[]()').split(',')[0]
            deps.append((dg,da,dv,t(d,'type') or 'jar'))
    info={'props':props,'mgmt':mgmt,'deps':deps,'packaging':t(root,'packaging') or 'jar'}
    pomcache[k]=info; return info
direct=[l.split()[0].split(':') for l in open(sys.argv[1]) if l.strip()]
best={}
for g,a,v in direct: best[(g,a)]=v
pinned=set(best)
changed=True
while changed:
    changed=False
    items=list(best.items())
    with ThreadPoolExecutor(16) as ex: list(ex.map(lambda kv: fetch(kv[0][0],kv[0][1],kv[1]), items))
    for (g,a),v in items:
        info=parse(g,a,v)
        if not info: continue
        for dg,da,dv,_ in info['deps']:
            cur=best.get((dg,da))
            if (dg,da) in pinned: continue
            if cur is None or key(dv)>key(cur):
                best[(dg,da)]=dv; changed=True
out=[]
def getfile(kv):
    (g,a),v=kv
    info=parse(g,a,v)
    if info is None: return f'{g}:{a}:{v}:MISSING'
    for ext in (['aar','jar'] if info['packaging']=='aar' else ['jar','aar']):
        if fetch(g,a,v,ext): return f'{g}:{a}:{v}:{ext}'
    return f'{g}:{a}:{v}:pom'
with ThreadPoolExecutor(16) as ex: out=list(ex.map(getfile, sorted(best.items())))
print('\n'.join(out))
