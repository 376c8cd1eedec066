function p = GetMC(n)
% Monte Carlo estimate of pi from n points drawn uniformly in the unit square.
if ischar(n)
    n = str2double(n);
end
p = 4 * sum(sum(rand(n, 2) .^ 2, 2) <= 1) / n;
end
